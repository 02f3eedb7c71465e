// Stand-in for Play services' Task (com.google.android.gms.tasks.Task; Play services are not served): a result to come,
// its state, and listeners told on the executor given when it succeeds or fails.
package unnamed;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public abstract class PlayTask {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract Object getResult();

    public abstract Exception getException();

    /** The listener gets the result. */
    public abstract PlayTask addOnSuccessListener(Executor executor, Function1 listener);

    /** The listener gets the exception. */
    public abstract PlayTask addOnFailureListener(Executor executor, Function1 listener);
}
