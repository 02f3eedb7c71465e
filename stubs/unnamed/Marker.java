// Marker is the type the routing code's auditor and the merged functions (kind 23) are given: a marker its holders pass
// on; the members its callers use are added by them.
package unnamed;

public interface Marker {
}
