// Stand-in for a library connection handle (DisposeTask kind 5, which nothing builds, stops its configuration before
// shutting the executor down when the effect leaves).
package unnamed;

public final class ConnectionHandle {
    /** What the handle runs; stop ends it. */
    public interface Config {
        void stop();
    }

    public final Config config;

    public ConnectionHandle(Config config) {
        this.config = config;
    }
}
