package unnamed;

public abstract class BaseEventHandler implements Subscribable, Observer2, sg6 {
    public abstract void dispatch();
}
