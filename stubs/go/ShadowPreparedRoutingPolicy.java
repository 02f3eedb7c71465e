// Stand-in for the Go core's prepared routing policies behind mobile.PreparedRoutingPolicy
// (gomobile natives, not served here): a Robolectric shadow. A prepared policy keeps the policy,
// catalog and authority it was prepared from; its hash covers them, its engine config is the given
// one with the policy's routes, and its command server runs the stand-in engine.
package go;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import mobile.PreparedRoutingPolicy;
import mobile.RoutingApplicationOwner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import soldaren.CommandServer;
import soldaren.CommandServerHandler;
import soldaren.PlatformInterface;

@Implements(value = PreparedRoutingPolicy.class, isInAndroidSdk = false)
public class ShadowPreparedRoutingPolicy {
    private static final Map<Integer, ShadowPreparedRoutingPolicy> policies = new HashMap<>();

    @RealObject
    protected PreparedRoutingPolicy realPolicy;

    JSONObject policy;
    String catalog;
    JSONObject authority;
    String kind;
    RoutingApplicationOwner owner;
    String hash;

    static synchronized PreparedRoutingPolicy create(JSONObject policy, String catalog, JSONObject authority, String kind,
            RoutingApplicationOwner owner) throws Exception {
        ShadowPreparedRoutingPolicy prepared = new ShadowPreparedRoutingPolicy();
        prepared.policy = policy;
        prepared.catalog = catalog;
        prepared.authority = authority;
        prepared.kind = kind;
        prepared.owner = owner;
        prepared.hash = sha256(kind + "\n" + policy + "\n" + catalog);
        int refnum = ShadowMobile.newRefnum();
        policies.put(refnum, prepared);
        return new PreparedRoutingPolicy(refnum);
    }

    static synchronized ShadowPreparedRoutingPolicy of(PreparedRoutingPolicy handle) throws Exception {
        ShadowPreparedRoutingPolicy prepared = policies.get(ShadowRoutingSession.refnumOf(handle));
        if (prepared == null) {
            throw new Exception("no such prepared routing policy");
        }
        return prepared;
    }

    static String sha256(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Implementation
    protected String policyHash() throws Exception {
        return of(realPolicy).hash;
    }

    /**
     * The given engine config with the policy's routes: "include" sends the selected services,
     * apps and domains through the config's final outbound and the rest direct; "exclude" sends
     * them direct; "all" keeps the config's routes.
     */
    @Implementation
    protected String buildConfig(String optionsJSON, String catalogPath) throws Exception {
        ShadowPreparedRoutingPolicy prepared = of(realPolicy);
        JSONObject config = new JSONObject(optionsJSON);
        String mode = prepared.policy.optString("mode", "all");
        if (!"include".equals(mode) && !"exclude".equals(mode)) {
            return config.toString();
        }
        JSONObject selection = prepared.policy.optJSONObject(mode);
        JSONArray outbounds = config.getJSONArray("outbounds");
        boolean hasDirect = false;
        for (int i = 0; i < outbounds.length(); i++) {
            hasDirect |= "direct".equals(outbounds.getJSONObject(i).optString("tag"));
        }
        if (!hasDirect) {
            outbounds.put(new JSONObject().put("type", "direct").put("tag", "direct"));
        }
        JSONObject route = config.optJSONObject("route");
        if (route == null) {
            route = new JSONObject();
            config.put("route", route);
        }
        String proxy = route.optString("final", outbounds.getJSONObject(0).getString("tag"));
        String selected = "include".equals(mode) ? proxy : "direct";
        JSONArray rules = route.optJSONArray("rules");
        if (rules == null) {
            rules = new JSONArray();
            route.put("rules", rules);
        }
        if (selection != null) {
            JSONArray services = selection.optJSONArray("selected_service_ids");
            for (int i = 0; services != null && i < services.length(); i++) {
                rules.put(new JSONObject().put("rule_set", new JSONArray().put("myway-service-" + services.getString(i))).put("outbound", selected));
            }
            JSONArray domains = selection.optJSONArray("domains");
            if (domains != null && domains.length() > 0) {
                rules.put(new JSONObject().put("domain_suffix", domains).put("outbound", selected));
            }
            JSONArray apps = selection.optJSONArray("applications");
            if (apps != null && apps.length() > 0) {
                rules.put(new JSONObject().put("package_name", apps).put("outbound", selected));
            }
        }
        if ("include".equals(mode)) {
            route.put("final", "direct");
        }
        return config.toString();
    }

    @Implementation
    protected CommandServer newCommandServer(CommandServerHandler handler, PlatformInterface platform) throws Exception {
        of(realPolicy);
        return new CommandServer(handler, platform);
    }

    @Implementation
    protected void closeCommandServer() {
    }
}
