// Stand-in for a closeable resource QueryCallback kind 25 closes.
package unnamed;

public interface vw1 {
    void close();
}
