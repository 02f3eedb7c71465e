/*
 * Java handle for a go.Seq routing-policy object that also satisfies the soldaren policy
 * interfaces, so one instance can be given wherever MyWayRealDomainRoutingPolicy or its parents
 * are expected. Besides the interface methods, it builds configs, including a managed one tied to
 * a PreparedManagedPeer, runs a command server, and exposes QA diagnostics and installed-routing
 * checks.
 */
package mobile;

import go.Seq;

import java.util.Arrays;

import soldaren.CommandServer;
import soldaren.CommandServerHandler;
import soldaren.MyWayApplicationRoutingPolicy;
import soldaren.MyWayPolicy;
import soldaren.MyWayRealDomainRoutingPolicy;
import soldaren.MyWayRoutingPolicy;
import soldaren.PlatformInterface;

/**
 * Listing the parent interfaces adds no obligations, since MyWayRealDomainRoutingPolicy already
 * extends all three.
 */
public final class PreparedRoutingPolicy implements Seq.Proxy, MyWayApplicationRoutingPolicy, MyWayPolicy,
        MyWayRealDomainRoutingPolicy, MyWayRoutingPolicy {
    static {
        // Forces class Mobile to initialize first.
        Mobile.touch();
    }
    /**
     * Reference number of the underlying object, shared by every native call on this proxy.
     */
    private final int refnum;

    public PreparedRoutingPolicy() {
        this.refnum = __New();
        Seq.trackGoRef(this.refnum, this);
    }

    public PreparedRoutingPolicy(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native
    int __New() ;


    public native
    String beginApply(String namespaceID, String configPath);

    public native
    String buildConfig(String optionsJSON, String catalogPath);

    /**
     * Takes the same inputs as buildConfig plus a managed-peer handle, whose object the call
     * reaches through that handle's reference number.
     */
    public native
    String buildManagedConfig(String optionsJSON, String catalogPath, PreparedManagedPeer managedPeer);

    public native
    String explainDomain(String host, String loadedCatalogPath) ;

    public native
    void bindBoundConnectivityProbeOwner(BoundConnectivityProbeOwner boundConnectivityProbeOwner) ;

    public native
    CommandServer newCommandServer(CommandServerHandler commandServerHandler, PlatformInterface platformInterface);

    public native
    void closeCommandServer() ;

    public native
    void resetIOSNetwork() ;

    /**
     * Implements dnsResolver from MyWayRoutingPolicy, which MyWayRealDomainRoutingPolicy restates.
     */
    @Override
    public native
    String dnsResolver(String host) ;

    public native
    void verifyInstalledRouting() ;

    public native
    void probeInstalledRouting() ;

    public native
    String summaryJSON() ;

    public native
    String armQADomainDiagnosticsJSON() ;

    public native
    String readQADomainDiagnosticsJSON() ;

    @Override
    public native
    String policyHash() ;

    @Override
    public native
    void validateConfig(String optionsJSON);

    @Override
    public native
    void allowUserDNS() ;

    @Override
    public native
    String decideFlow(String endpointJSON) ;

    @Override
    public native
    boolean needsProcess() ;

    @Override
    public native
    void verifyRealDomainProbe() ;


    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof PreparedRoutingPolicy)) {
            return false;
        }
        PreparedRoutingPolicy that = (PreparedRoutingPolicy) obj;
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new Object[0]);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PreparedRoutingPolicy").append("{");
        return b.append("}").toString();
    }

    @Override // go.Seq.Proxy
    public final int incRefnum() {
        // Raises the go.Seq count before returning refnum.
        Seq.incGoRef(this.refnum, this);
        return this.refnum;
    }
}
