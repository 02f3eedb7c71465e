// Stand-in for Compose foundation's ScrollingLogic as SwitchLambda kind 5 uses it: offsets along the axis and
// dispatching a scroll.
package unnamed;

public abstract class ScrollLogic {
    public Object scrollScope;

    public abstract long reverseIfNeeded(long offset);

    public abstract long toOffset(float delta);

    public abstract float toFloat(long offset);

    public abstract long dispatchScroll(Object scope, long offset, int source);
}
