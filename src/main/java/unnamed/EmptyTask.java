/*
 * Singleton task whose perform method does nothing when called.
 */
package unnamed;

public final class EmptyTask extends EmptyBase {
    public static final EmptyTask INSTANCE;

    @Override
    public final void perform() {
    }

    static {
        INSTANCE = new EmptyTask();
    }
}
