// Stand-in for the natives of the app's Go core, mobile.Mobile (a gomobile library that is not
// served here): a Robolectric shadow answering the natives the app calls, each from its inputs.
package go;

import java.util.HashMap;
import java.util.Map;

import mobile.Mobile;
import mobile.PeerHandshakeObservation;
import mobile.ProbeHandshakeBatch;
import mobile.RealityRejectedListener;
import mobile.RoutingApplicationOwner;
import mobile.RoutingApplyTransaction;
import mobile.RoutingJournal;
import mobile.RoutingSession;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import soldaren.PlatformInterface;

@Implements(value = Mobile.class, isInAndroidSdk = false)
public class ShadowMobile {
    // the companion tunnel's socket protector and the listener told when its REALITY peer rejects it
    public static volatile PlatformInterface companionProtector;
    public static volatile RealityRejectedListener realityRejectedListener;
    // tun file descriptors in the order the core first saw them; the kernel names them tun0, tun1...
    private static final Map<Integer, String> tunNames = new HashMap<>();
    private static int nextRefnum = 1;

    static synchronized int newRefnum() {
        return nextRefnum++;
    }

    @Implementation
    protected static void checkConfig(String content) throws Exception {
        ConfigCore.checkConfig(content);
    }

    @Implementation
    protected static String buildConfig(String content, String optionsJSON) throws Exception {
        return ConfigCore.buildConfig(content, optionsJSON);
    }

    @Implementation
    protected static String buildProbeConfig(String content) throws Exception {
        return ConfigCore.buildProbeConfig(content);
    }

    @Implementation
    protected static String prepareTunnelConfig(String configJSON) throws Exception {
        return ConfigCore.prepareTunnelConfig(configJSON);
    }

    @Implementation
    protected static String defaultOptionsJSON() throws Exception {
        return ConfigCore.defaultOptionsJSON();
    }

    @Implementation
    protected static String probeTag(long score) {
        return ConfigCore.probeTag(score);
    }

    @Implementation
    protected static String probeGroupTag() {
        return ConfigCore.PROBE_GROUP_TAG;
    }

    @Implementation
    protected static String parseSubscription(String source) throws Exception {
        return ConfigCore.parseSubscription(source);
    }

    @Implementation
    protected static String parseUserInfo(String source) throws Exception {
        return ConfigCore.parseUserInfo(source);
    }

    @Implementation
    protected static String initialAutomaticConnectionState() throws Exception {
        return AutomaticConnection.initialState();
    }

    @Implementation
    protected static String prepareAutomaticConnection(String paramsJSON) throws Exception {
        return AutomaticConnection.prepare(paramsJSON);
    }

    @Implementation
    protected static String reduceAutomaticConnection(String stateJSON, String eventJSON) throws Exception {
        return AutomaticConnection.reduce(stateJSON, eventJSON);
    }

    @Implementation
    protected static synchronized String tunInterfaceName(int fileDescriptor) throws Exception {
        if (fileDescriptor < 0) {
            throw new Exception("bad file descriptor " + fileDescriptor);
        }
        String name = tunNames.get(fileDescriptor);
        if (name == null) {
            name = "tun" + tunNames.size();
            tunNames.put(fileDescriptor, name);
        }
        return name;
    }

    @Implementation
    protected static void setCompanionSocketProtector(PlatformInterface platform) {
        companionProtector = platform;
    }

    @Implementation
    protected static void setRealityRejectedListener(RealityRejectedListener listener) {
        realityRejectedListener = listener;
    }

    @Implementation
    protected static ProbeHandshakeBatch beginProbeHandshakeBatch(long snapshot) {
        return Handshakes.begin(snapshot);
    }

    @Implementation
    protected static PeerHandshakeObservation observePeerHandshake() {
        return new PeerHandshakeObservation();
    }

    @Implementation
    protected static RoutingJournal openRoutingJournal(String path) throws Exception {
        int refnum = newRefnum();
        ShadowRoutingJournal.open(refnum, path);
        return new RoutingJournal(refnum);
    }

    @Implementation
    protected static RoutingApplyTransaction newRoutingApplyTransaction(RoutingJournal journal) throws Exception {
        int refnum = newRefnum();
        ShadowRoutingApplyTransaction.open(refnum, ShadowRoutingJournal.of(journal));
        return new RoutingApplyTransaction(refnum);
    }

    @Implementation
    protected static RoutingSession openAndroidApplicationRoutingSession(RoutingApplicationOwner platform) {
        return ShadowRoutingSession.open(platform, "application");
    }

    @Implementation
    protected static RoutingSession openAndroidRealDomainRoutingSession(RoutingApplicationOwner platform) {
        return ShadowRoutingSession.open(platform, "real-domain");
    }

    /**
     * The stand-in core bundles a small catalog: each service with the facets it can be routed by and its
     * domains; the prepared policy routes services by their rule-set names.
     */
    @Implementation
    protected static String bundledRoutingCatalogJSON() {
        return "{\"catalog_version\":\"stand-in-1\",\"services\":{"
                + "\"youtube\":{\"facets\":[\"sites\",\"native_app\"],\"domains\":[\"youtube.com\",\"googlevideo.com\",\"ytimg.com\"]},"
                + "\"telegram\":{\"facets\":[\"sites\",\"native_app\"],\"domains\":[\"telegram.org\",\"t.me\"]},"
                + "\"gosuslugi\":{\"facets\":[\"sites\"],\"domains\":[\"gosuslugi.ru\"]}}}";
    }
}
