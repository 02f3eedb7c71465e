// Stand-in for the library engine a merged DisposableEffect body (DelegatedLambda kind 1) registers a listener with.
package unnamed;

public interface Engine {
    void register(EngineListener listener, EngineSink sink, Forwarder forwarder, SessionCallback callback);
}
