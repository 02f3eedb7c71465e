/*
 * Java proxy for a Go-side apply transaction identified by an integer reference number; every
 * operation is a native call through that number. Both constructors register the proxy with
 * Seq.trackGoRef, one adopting an existing number and one creating the Go object from a journal.
 */
package mobile;

import go.Seq;

import java.util.Arrays;

public final class RoutingApplyTransaction implements Seq.Proxy {
    static { Mobile.touch(); }
    
    private final int refnum;
    
    /**
     * Raises the Go-side reference count through Seq before handing out the number, so the caller
     * receives a number that is already counted.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public RoutingApplyTransaction(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public RoutingApplyTransaction(RoutingJournal journal) {
        this.refnum = __NewRoutingApplyTransaction(journal);
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __NewRoutingApplyTransaction(RoutingJournal journal);
    
    public native String apply(PreparedRoutingPolicy activating, RoutingApplyExecutor executor);
    
    public native String currentReceiptJSON();
    
    public native String recover(String receiptJSON, RoutingApplyExecutor executor);
    
    public native boolean recoveryRequired();
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof RoutingApplyTransaction)) {
            return false;
        }
        RoutingApplyTransaction that = (RoutingApplyTransaction)o;
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("RoutingApplyTransaction").append("{");
        return b.append("}").toString();
    }
}
