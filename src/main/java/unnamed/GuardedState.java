package unnamed;

/** State guarded by its lock, under which TaskAction kind 23 runs an action. */
public class GuardedState {
    public final Object lock = new Object();
}
