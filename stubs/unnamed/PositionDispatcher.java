// Stand-in for Compose's onPositioned dispatcher (ValueThunk kind 22; nothing here builds it): the pending
// request is cleared before the callbacks run.
package unnamed;

public abstract class PositionDispatcher {
    public Object pending;

    public abstract void dispatch();
}
