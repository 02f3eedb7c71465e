package unnamed;

/**
 * The handlers EventCollector kind 2 hands result events to: successFilter decides whether successHandler sees a
 * success; a failure goes to failureHandler then failureListener; errorHandler gets (event, throwable) when one
 * of them throws.
 */
public final class ResultHandlers {
    public final Object successFilter;
    public final Object successHandler;
    public final Object failureHandler;
    public final Object failureListener;
    public final Object errorHandler;

    public ResultHandlers(Object successFilter, Object successHandler, Object failureHandler, Object failureListener, Object errorHandler) {
        this.successFilter = successFilter;
        this.successHandler = successHandler;
        this.failureHandler = failureHandler;
        this.failureListener = failureListener;
        this.errorHandler = errorHandler;
    }
}
