/*
 * A session bound to one probe and port that tracks the sockets it opened and closes them all on
 * close. isValid reports whether the session can still be used: it must not be closed or expired,
 * and its probe must still be the owner's active one.
 */
package unnamed;

import java.net.Socket;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConnectionSession implements AutoCloseable {
    public final NetworkFactory owner;
    public final ProbeTask protocol;
    public final TimeoutCallback socketFactory;
    public final long expiresAtMillis;
    public final String tag;
    public final int port;

    public final AtomicBoolean closed = new AtomicBoolean();

    public final AtomicReference errorRef = new AtomicReference(null);

    public final ConcurrentHashMap.KeySetView openSockets = ConcurrentHashMap.newKeySet();

    public ConnectionSession(NetworkFactory owner, ProbeTask from, TimeoutCallback shadow, long expiresAtMillis, String id, int port) {
        this.owner = owner;
        this.protocol = from;
        this.socketFactory = shadow;
        this.expiresAtMillis = expiresAtMillis;
        this.tag = id;
        this.port = port;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        // compareAndSet lets the close work run only once; later or concurrent calls do nothing.
        if (closed.compareAndSet(false, true)) {
            owner.sessions.remove(this);
            ConcurrentHashMap.KeySetView sockets = openSockets;
            for (Socket socket : (ConcurrentHashMap.KeySetView<Socket, ?>) sockets) {
                // A socket that fails to close does not stop the rest from being closed.
                try {
                    socket.close();
                } catch (Throwable e) {
                    // Closing is best effort
                }
            }
            sockets.clear();
            errorRef.set(null);
        }
    }

    public final boolean isValid() {
        // Expiry is exclusive: with expiresAtMillis 1000, a clock reading of 999 can pass but 1000
        // fails.
        if (!closed.get() && ((Number) SystemClockSource.NOW_MILLIS.invoke()).longValue() < this.expiresAtMillis) {
            Object active = owner.activeProbe.get();
            // The probe is compared by identity with owner.activeProbe, so a session fails once
            // another probe becomes active.
            if (active == this.protocol && (Boolean) this.protocol.isUsable.invoke() && (Boolean) this.socketFactory.invoke()) {
                return true;
            }
        }
        return false;
    }
}
