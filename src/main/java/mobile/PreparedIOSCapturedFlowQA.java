/*
 * Java handle for a go.Seq object holding a prepared captured-flow QA setup; it binds a probe
 * owner, starts the captured flow or a command server, and offers three ways to shut down.
 */
package mobile;

import go.Seq;

import java.util.Arrays;

import soldaren.CommandServerHandler;
import soldaren.PlatformInterface;

public final class PreparedIOSCapturedFlowQA implements Seq.Proxy {
    static {
        // Forces class Mobile to initialize before the native methods below are used.
        Mobile.touch();
    }
    private final int refnum;

    /**
     * Creates a new underlying object through __New and registers this proxy with go.Seq under the
     * returned number.
     */
    public PreparedIOSCapturedFlowQA() {
        this.refnum = __New();
        Seq.trackGoRef(this.refnum, this);
    }

    /**
     * Wraps an existing reference number instead of creating an object; it is still registered for
     * tracking.
     */
    public PreparedIOSCapturedFlowQA(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native
    int __New() ;


    public native
    void bindBoundConnectivityProbeOwner(BoundConnectivityProbeOwner boundConnectivityProbeOwner) ;

    public native
    String scopeJSON() ;

    public native
    void startCapturedFlow();

    public native
    void closeAndWait() ;

    public native
    void invalidate() ;

    public native
    void resetAndClose() ;

    public native
    void startCommandServer(CommandServerHandler commandServerHandler, PlatformInterface platformInterface);

    public native
    String policyHash() ;


    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof PreparedIOSCapturedFlowQA)) {
            return false;
        }
        PreparedIOSCapturedFlowQA that = (PreparedIOSCapturedFlowQA) obj;
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new Object[0]);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PreparedIOSCapturedFlowQA").append("{");
        return b.append("}").toString();
    }

    @Override // go.Seq.Proxy
    public final int incRefnum() {
        Seq.incGoRef(this.refnum, this);
        return this.refnum;
    }
}
