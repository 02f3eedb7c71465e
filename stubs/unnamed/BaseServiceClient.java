// BaseServiceClient stands in for Play services' BaseGmsClient as LoginPoller's ad-signals client uses it: connect,
// the connection's state, disconnect, and the connected service.
package unnamed;

public abstract class BaseServiceClient {
    public abstract void connect();

    public abstract boolean isConnected();

    public abstract boolean isConnecting();

    public abstract void disconnect();

    public abstract Object getService() throws android.os.DeadObjectException;
}
