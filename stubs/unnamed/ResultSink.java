// Stand-in for what a merged completion callback (SwitchLambda kind 14, which nothing builds) hands a request's
// payload and the calling context to.
package unnamed;

public interface ResultSink {
    void deliver(RequestPayload payload, ContextInfo context);
}
