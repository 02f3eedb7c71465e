package unnamed;

import android.net.Network;

/**
 * Keeps the managed peer's current path (the requested physical network) and the local prefixes last
 * handed to the core. A new path or a lost one, and prefixes that moved since the core read them,
 * are told to the status listener; after close() nothing changes and nothing is told.
 */
public final class PeerPathController {
    public final PathListener adopted;
    public final Supplier localPrefixes;
    public final PathListener dropped;
    public final PathStatusListener listener;
    private PeerPath current;
    private String reported;
    private boolean closed;

    public PeerPathController(PathListener adopted, Supplier localPrefixes, PathListener dropped, PathStatusListener listener) {
        this.adopted = adopted;
        this.localPrefixes = localPrefixes;
        this.dropped = dropped;
        this.listener = listener;
    }

    public synchronized PeerPath currentPath() {
        return this.current;
    }

    public void pathAvailable(Network network) {
        PeerPath path;
        PeerPath previous;
        synchronized (this) {
            if (this.closed || (this.current != null && this.current.network.equals(network))) {
                return;
            }
            previous = this.current;
            path = new PeerPath(network);
            this.current = path;
        }
        if (previous != null) {
            this.dropped.invoke(previous);
        }
        this.adopted.invoke(path);
        // Sockets bound before a switch sit on the old network.
        if (previous != null) {
            this.listener.invoke(path);
        }
    }

    public void pathLost(Network network) {
        PeerPath previous;
        synchronized (this) {
            if (this.closed || this.current == null || !this.current.network.equals(network)) {
                return;
            }
            previous = this.current;
            this.current = null;
        }
        this.dropped.invoke(previous);
        this.listener.invoke(null);
    }

    public void networksChanged() {
        synchronized (this) {
            if (this.closed || this.reported == null) {
                return;
            }
        }
        Object prefixes;
        try {
            prefixes = this.localPrefixes.invoke();
        } catch (RuntimeException e) {
            // a network vanished while it was read; its own callback follows
            return;
        }
        PeerPath path;
        synchronized (this) {
            if (this.closed || prefixes == null || prefixes.equals(this.reported)) {
                return;
            }
            this.reported = (String) prefixes;
            path = this.current;
        }
        this.listener.invoke(path);
    }

    /** The prefixes now, which later changes are measured against; null when they cannot be read. */
    public LocalPrefixes resetBuffer() {
        Object prefixes = this.localPrefixes.invoke();
        if (prefixes == null) {
            return null;
        }
        synchronized (this) {
            this.reported = (String) prefixes;
        }
        return new LocalPrefixes(prefixes);
    }

    public void close() {
        PeerPath previous;
        synchronized (this) {
            if (this.closed) {
                return;
            }
            this.closed = true;
            previous = this.current;
            this.current = null;
        }
        if (previous != null) {
            this.dropped.invoke(previous);
        }
    }
}
