// Stand-in for Compose animation's TargetBasedAnimation as the frame callback reads it: the target value, the value at
// a play time and whether it is finished then.
package unnamed;

public abstract class ItemAnimation {
    public Object targetValue;

    public abstract Object valueAt(long playTime);

    public abstract boolean isFinishedAt(long playTime);
}
