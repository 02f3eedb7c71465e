// Stand-in for kotlinx.coroutines' InternalCompletionHandler (JobNode): whether it runs on cancelling, and its body.
package unnamed;

public interface CancelHandler {
    boolean onCancelling();

    void invoke(Throwable cause);
}
