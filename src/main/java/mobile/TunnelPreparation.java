/*
 * Java proxy for a Go-side tunnel preparation identified by an integer reference number, with its
 * config, status and stop-and-wait operations each a native call returning a string. The
 * no-argument constructor creates a new Go object and the int constructor adopts an existing one;
 * both register with Seq.trackGoRef.
 */
package mobile;

import go.Seq;

import java.util.Arrays;

public final class TunnelPreparation implements Seq.Proxy {
    static { Mobile.touch(); }
    
    private final int refnum;
    
    /**
     * Increments the Go-side count before returning the number.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public TunnelPreparation(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public TunnelPreparation() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    
    public native String config();
    
    public native String status();
    
    public native String stopAndWait();
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof TunnelPreparation)) {
            return false;
        }
        TunnelPreparation that = (TunnelPreparation)o;
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("TunnelPreparation").append("{");
        return b.append("}").toString();
    }
}
