package unnamed;

/**
 * The base of the shared no-op task (EmptyTask): a task that can be performed. Nothing in this version
 * performs one.
 */
public abstract class EmptyBase {
    public abstract void perform();
}
