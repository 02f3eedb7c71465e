// Stand-in for the callback a Compose UI modifier element (CallbackElement) carries; the stand-in renderer lays
// nothing out, so it is never called.
package unnamed;

public interface ElementCallback {
}
