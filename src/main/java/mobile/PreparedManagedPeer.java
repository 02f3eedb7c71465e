/*
 * Java handle for a go.Seq managed-peer object; every method is native and acts on the object
 * named by refnum, and currentPin and publishRenewal pass other PreparedManagedPeer handles across
 * the boundary.
 */
package mobile;

import go.Seq;

import java.util.Arrays;

public final class PreparedManagedPeer implements Seq.Proxy {
    static {
        // Ensures class Mobile is initialized before any native call.
        Mobile.touch();
    }

    /**
     * Identifies the underlying object; it is set once, in whichever constructor runs.
     */
    private final int refnum;

    public native long renewalDelayMillis() ;

    public native void closeAndWait() ;

    public native void validate() ;

    public native void validateCurrent() ;

    public native String buildInitialConfig() ;

    public native void adoptInitial() ;

    public native void waitCurrentAdopted() ;

    /**
     * Unlike waitCurrentAdopted, this wait reports back an int result.
     */
    public native int waitCurrentRetired() ;

    public native void cancelCurrent() ;

    public native PreparedManagedPeer currentPin() ;

    public native void publishRenewal(PreparedManagedPeer renewal) ;

    public native void waitRetired() ;


    public PreparedManagedPeer() {
        this.refnum = __New();
        Seq.trackGoRef(this.refnum, this);
    }

    /**
     * Wraps an existing reference number without calling __New, so no new underlying object is
     * created.
     */
    public PreparedManagedPeer(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native
    int __New() ;


    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof PreparedManagedPeer)) {
            return false;
        }
        PreparedManagedPeer that = (PreparedManagedPeer) obj;
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new Object[0]);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PreparedManagedPeer").append("{");
        return b.append("}").toString();
    }

    @Override // go.Seq.Proxy
    public final int incRefnum() {
        // Increments the go.Seq count before exposing refnum.
        Seq.incGoRef(this.refnum, this);
        return this.refnum;
    }
}
