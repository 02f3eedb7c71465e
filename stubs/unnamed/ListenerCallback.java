// Stand-in for a library listener a holder's registry keeps (DisposeTask kind 1, which nothing builds, unregisters
// it when the effect leaves).
package unnamed;

public interface ListenerCallback {
}
