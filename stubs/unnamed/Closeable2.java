// Stand-in for a library object DispatchRunnable kind 14 (which nothing here builds) closes.
package unnamed;

public interface Closeable2 {
    void close();
}
