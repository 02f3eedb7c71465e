/*
 * Java handle for a go.Seq object that prepares a managed peer; every call runs natively against
 * the object named by refnum, and prepare hands back a PreparedManagedPeer handle.
 */
package mobile;

import go.Seq;

import java.util.Arrays;

public final class ManagedPeerPreparation implements Seq.Proxy {
    static {
        // Calling a static method of Mobile forces that class to be initialized before any native
        // method here can run.
        Mobile.touch();
    }

    /**
     * Reference number of the underlying object; it is fixed for the proxy's life and passed to
     * go.Seq for tracking.
     */
    private final int refnum;

    public native
    PreparedManagedPeer prepare();

    public native
    void cancel() ;

    public native
    void discardUnpublishedRenewal() ;

    public native
    void closeAndWait() ;

    public native
    int lastStage() ;


    public ManagedPeerPreparation() {
        this.refnum = __New();
        Seq.trackGoRef(this.refnum, this);
    }

    public ManagedPeerPreparation(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native
    int __New() ;


    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof ManagedPeerPreparation)) {
            return false;
        }
        ManagedPeerPreparation that = (ManagedPeerPreparation) obj;
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new Object[0]);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ManagedPeerPreparation").append("{");
        return b.append("}").toString();
    }

    @Override // go.Seq.Proxy
    public final int incRefnum() {
        Seq.incGoRef(this.refnum, this);
        return this.refnum;
    }
}
