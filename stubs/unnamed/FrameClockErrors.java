// FrameClockErrors stands in for statics R8 merged into one class; e() is the failure when a frame is awaited in a context
// that cannot give frames (Compose's "no frame clock" check).
package unnamed;

public class FrameClockErrors {
    public static void e() {
        throw new IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext.");
    }
}
