// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): an action a listener set applies to each of its listeners.
package unnamed;

public interface ListenerAction {
    void onResult(Object listener);
}
