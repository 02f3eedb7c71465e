/*
 * Java proxy for a Go-side routing journal held by an integer reference number, exposing catalog,
 * envelope, input-slot and raw JSON reads plus input storage as native calls. The no-argument
 * constructor creates a fresh Go journal, the int constructor adopts an existing one, and both
 * register the proxy with Seq.trackGoRef.
 */
package mobile;

import go.Seq;

import java.util.Arrays;

public final class RoutingJournal implements Seq.Proxy {
    static { Mobile.touch(); }
    
    /**
     * Fixed for the proxy's whole lifetime.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public RoutingJournal(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public RoutingJournal() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    
    public native String activeCatalogHash();
    
    public native String activeCatalogJSON();
    
    public native String activeEnvelope();
    
    /**
     * Releases the Go-side journal through a native call; this proxy still holds its refnum
     * afterwards.
     */
    public native void close();
    
    public native String loadInputs(String slot);
    
    public native String proposalEnvelope();
    
    public native String readJSON();
    
    public native String seenCatalogJSON();
    
    public native void storeInputs(String inputsJSON);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof RoutingJournal)) {
            return false;
        }
        RoutingJournal that = (RoutingJournal)o;
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("RoutingJournal").append("{");
        return b.append("}").toString();
    }
}
