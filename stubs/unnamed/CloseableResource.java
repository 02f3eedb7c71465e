// Stand-in for a closeable resource QueryCallback kind 25 closes.
package unnamed;

public interface CloseableResource {
    void close();
}
