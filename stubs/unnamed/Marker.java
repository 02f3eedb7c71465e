// Marker is the type the routing code's auditor and the merged functions (kind 23) are given: a marker its holders pass
// on; the members its callers use are added by them.
package unnamed;

public interface Marker {
    /** The routing owner's audit: a phase whose check failed, with what was thrown (null when nothing was). */
    void record(RoutingPhase phase, Throwable error);

    /** The routing owner's report of the protected sockets the native side holds. */
    void socketCountObserver(long count);
}
