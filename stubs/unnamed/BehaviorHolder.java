// Stand-in for the holder of a side sheet's behaviour (DispatchRunnable kind 26, which nothing here builds).
package unnamed;

public class BehaviorHolder {
    public Object behavior;
}
