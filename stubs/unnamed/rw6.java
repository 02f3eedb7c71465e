// rw6 stands in for statics R8 merged under this name; e() is the failure when a frame is awaited in a context
// that cannot give frames (Compose's "no frame clock" check).
package unnamed;

public class rw6 {
    public static void e() {
        throw new IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext.");
    }
}
