/*
 * Provides an SdkDelegate whose seven lifecycle and result callbacks each throw
 * IllegalStateException with the same message, so any call that reaches it surfaces at once; the
 * constructor only forwards id, name and label to SdkDelegate.
 */
package unnamed;

/* Delegate that must never be invoked; every callback fails fast. */
public final class NopDelegate extends SdkDelegate {
    @Override
    public final void onInitialize(Sdk sdk) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onStart(Sdk sdk) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onResume(Sdk sdk) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onPause(Sdk sdk) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onStop(Sdk sdk) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onDestroy(Sdk sdk) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final SdkResult requestResult(Sdk sdk) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * Holds no state of its own.
     */
    public NopDelegate(int id, String name, String label) {
        super(id, name, label);
    }
}
