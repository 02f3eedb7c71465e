package unnamed;

import kotlin.coroutines.Continuation;

/** A Resumable over a coroutine's continuation: resume hands the value on to it. */
public final class ResumableTask implements Resumable {
    public final Continuation continuation;

    public ResumableTask(Continuation continuation) {
        this.continuation = continuation;
    }

    public final void resume(Object value) {
        this.continuation.resumeWith(value);
    }
}
