package unnamed;

/**
 * A pending request's cancel handle: cancel() stops the request it was handed out for.
 */
public interface CancelHandle {
    void cancel();
}
