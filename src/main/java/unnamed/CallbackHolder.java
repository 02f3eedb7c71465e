package unnamed;

/**
 * A waiting task that DeferredAction kind 2 resumes on success. Nothing in this version of the
 * app waits through one: the plain type its call needs.
 */
public final class CallbackHolder {
    public Resumable pending;

    public final Resumable pending() {
        return this.pending;
    }
}
