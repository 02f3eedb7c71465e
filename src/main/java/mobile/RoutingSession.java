/*
 * Java proxy for a Go-side routing session referenced by an integer number; its native methods
 * turn policy and catalog JSON into PreparedRoutingPolicy objects. The no-argument constructor
 * creates the Go session, the int constructor adopts one, and both track the proxy with Seq.
 */
package mobile;

import go.Seq;

import java.util.Arrays;

public final class RoutingSession implements Seq.Proxy {
    static { Mobile.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public RoutingSession(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public RoutingSession() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    
    public native void close();
    
    public native PreparedRoutingPolicy prepareRoutingPolicy(String policyJSON, String catalogJSON, String authorityJSON);
    
    /**
     * Takes the same policy and catalog JSON as prepareRoutingPolicy but no authority JSON.
     */
    public native PreparedRoutingPolicy restoreRoutingPolicy(String policyJSON, String catalogJSON);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof RoutingSession)) {
            return false;
        }
        RoutingSession that = (RoutingSession)o;
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("RoutingSession").append("{");
        return b.append("}").toString();
    }
}
