/*
 * Follows non-VPN networks through ConnectivityManager callbacks that run on a dedicated
 * HandlerThread, and binds sockets to the path the PeerPathController currently reports. The
 * constructor starts the thread, builds the controller with the caller's listener, then registers
 * a listen callback and a network request. If any of these steps fails, the registrations already
 * made are undone and the thread is stopped. The shared closed flag gates isUsable and
 * bindFileDescriptor. close tears everything down once, in a fixed order.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.ParcelFileDescriptor;

import com.lanbemex.vpn.tunnel.LanbeMexService;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ManagedPeerPathMonitor implements AutoCloseable {
    public final ConnectivityManager connectivityManager;
    public final HandlerThread thread;
    public final AtomicBoolean closed;
    public final PeerPathController pathController;
    public final PeerNetworkCallback defaultCallback;
    public final PeerNetworkCallback requestCallback;
    public final AtomicReference<Object> networkRef;
    public final CountDownLatch latch;

    public ManagedPeerPathMonitor(LanbeMexService service, PathStatusListener listener) {
        try {
            // A null ConnectivityManager ends construction here, before any thread is started or
            // callback registered.
            Object systemService = service.getSystemService(ConnectivityManager.class);
            if (systemService == null) {
                Preconditions.fail("Required value was null.");
                throw null;
            }
            this.connectivityManager = (ConnectivityManager) systemService;
            this.thread = new HandlerThread("myway-managed-peer-path");
            // The thread must be started before getLooper is called; every registered callback is
            // delivered on this looper.
            this.thread.start();
            var handler = new Handler(this.thread.getLooper());
            this.closed = new AtomicBoolean(false);
            this.latch = new CountDownLatch(1);
            this.networkRef = new AtomicReference(null);
            this.pathController = new PeerPathController(
                    new PathListener(this, 0),
                    new ReceiverDispatch(0, this, ManagedPeerPathMonitor.class, "localPrefixes", "localPrefixes()Ljava/lang/String;", 0, 7),
                    new PathListener(this, 1),
                    listener);
            this.defaultCallback = new PeerNetworkCallback(this, 0);
            this.requestCallback = new PeerNetworkCallback(this, 1);

            try {
                var builder = new NetworkRequest.Builder();
                // API 30 and later use ApiCompat.clearDefaultCapabilities; older versions remove
                // the two default capabilities one by one, so restricted and untrusted networks
                // can also match.
                if (Build.VERSION.SDK_INT >= 30) {
                    ApiCompat.clearDefaultCapabilities(builder);
                } else {
                    // NET_CAPABILITY_NOT_RESTRICTED and NET_CAPABILITY_TRUSTED
                    builder.removeCapability(13);
                    builder.removeCapability(14);
                }
                // NET_CAPABILITY_NOT_VPN
                builder.addCapability(15);

                // registerNetworkCallback only listens and does not ask the system to bring up a
                // network; the requestNetwork call below does ask.
                this.connectivityManager.registerNetworkCallback(builder.build(), this.defaultCallback, handler);
                try {
                    // If the request fails, the listen callback is unregistered first so no
                    // registration is left behind; a failure during that cleanup is attached to
                    // the original exception as suppressed.
                    this.connectivityManager.requestNetwork(UnderlyingNetworkMonitor.networkRequest, this.requestCallback, handler);
                } catch (Throwable e) {
                    try {
                        this.connectivityManager.unregisterNetworkCallback(this.defaultCallback);
                    } catch (Throwable t) {
                        kotlin.ExceptionsKt.addSuppressed(e, t);
                        throw e;
                    }
                    throw e;
                }
            } catch (Throwable e) {
                // On any registration failure, the monitor is marked closed, and the thread is
                // stopped and joined before rethrowing, so a failed constructor leaves no running
                // thread.
                this.closed.set(true);
                this.thread.quitSafely();
                this.thread.join();
                throw e;
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as InterruptedException from join, are rethrown unchanged
            // without being declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() throws InterruptedException {
        var cm = this.connectivityManager;
        var ht = this.thread;
        // compareAndSet lets only the first close run the teardown; later calls return at once.
        if (this.closed.compareAndSet(false, true)) {
            // The controller is closed first. The nested finally blocks still unregister the
            // default callback and stop the thread even if unregistering the request callback
            // throws.
            this.pathController.close();
            try {
                cm.unregisterNetworkCallback(this.requestCallback);
            } finally {
                try {
                    cm.unregisterNetworkCallback(this.defaultCallback);
                } finally {
                    // quitSafely lets already-queued callback messages run before the looper
                    // exits, and join waits for them to finish.
                    ht.quitSafely();
                    ht.join();
                    if (ht.isAlive()) {
                        Checks.fail("Check failed.");
                    }
                }
            }
        }
    }

    /**
     * Requires a current path (otherwise it fails with "Required value was null.") and an open
     * monitor. fromFd wraps a duplicate of fd, so closing pfd leaves the caller's descriptor open,
     * while the binding still applies to the shared socket.
     */
    public final void bindFileDescriptor(int fd) {
        try {
            var dispatch = this.pathController.currentPath();
            if (dispatch != null) {
                if (this.isUsable()) {
                    ParcelFileDescriptor pfd = ParcelFileDescriptor.fromFd(fd);
                    try {
                        ((Network) dispatch.network).bindSocket(pfd.getFileDescriptor());
                    } catch (Throwable e) {
                        // If binding fails, pfd is closed, any close failure is added as
                        // suppressed, and the bind error propagates.
                        try {
                            throw e;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(pfd, e);
                        }
                    }
                    pfd.close();
                    // Checks again after binding: if the monitor closed or the controller switched
                    // to a different path object meanwhile, the socket may be bound to a stale
                    // network, so Checks.fail is called.
                    if (this.isUsable() && this.pathController.currentPath() == dispatch) {
                        return;
                    }
                    Checks.fail("Check failed.");
                    return;
                }
                Checks.fail("Check failed.");
                return;
            }
            Preconditions.fail("Required value was null.");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final boolean isUsable() {
        // The flag and the path are read separately, so the result can change right after it is
        // returned.
        return !this.closed.get() && this.pathController.currentPath() != null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so any exception passes through; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
