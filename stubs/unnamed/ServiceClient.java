// ServiceClient stands in for the Play services ad-signals client (a BaseGmsClient). Play services is not part of
// this build, so a connection never comes up: connect reports SERVICE_MISSING to the failure listener on the
// client's looper, and asking for the service while not connected throws, as BaseGmsClient does.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ServiceClient extends BaseServiceClient {
    public final Context context;
    public final Handler handler;
    public final ServiceConnectionCallbacks callbacks;
    public final ServiceFailureListener failureListener;
    public final int minVersion;
    private boolean connecting;

    public ServiceClient(Context context, Looper looper, ServiceConnectionCallbacks callbacks, ServiceFailureListener failureListener, int minVersion) {
        this.context = context;
        this.handler = new Handler(looper);
        this.callbacks = callbacks;
        this.failureListener = failureListener;
        this.minVersion = minVersion;
    }

    @Override
    public synchronized void connect() {
        this.connecting = true;
        this.handler.post(() -> {
            synchronized (this) {
                this.connecting = false;
            }
            this.failureListener.onEvent(new Payload(Payload.SERVICE_MISSING));
        });
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public synchronized boolean isConnecting() {
        return this.connecting;
    }

    @Override
    public synchronized void disconnect() {
        this.connecting = false;
    }

    @Override
    public Object getService() {
        throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
    }
}
