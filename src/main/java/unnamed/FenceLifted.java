package unnamed;

/** What a StopFence reports when the active state is left: the fence is down again. */
public final class FenceLifted {
    public static final FenceLifted INSTANCE = new FenceLifted();

    private FenceLifted() {
    }
}
