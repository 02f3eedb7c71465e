// OnceGuard stands in for the once-flag DispatchTask kind 23 runs its inner task under.
package unnamed;

public class OnceGuard {
    public boolean invoked;
}
