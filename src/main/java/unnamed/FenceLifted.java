package unnamed;

/** What a StopFence sends its callback when a non-active tunnel state lifts the fence. */
public final class FenceLifted {
    public static final FenceLifted INSTANCE = new FenceLifted();

    private FenceLifted() {
    }
}
