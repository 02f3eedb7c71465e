// ServiceConnectionCallbacks stands in for Play services' BaseGmsClient.BaseConnectionCallbacks as LoginPoller's
// ad-signals client (its third constructor) implements them: connected (runRequest: the request is made now), and
// the connection suspended (onConnectionFailed with the cause).
package unnamed;

public interface ServiceConnectionCallbacks {
    void runRequest();

    void onConnectionFailed(int cause);
}
