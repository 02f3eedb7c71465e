// Stand-in for a cancellable handle.
package unnamed;

public interface Cancellable {
    void cancel();
}
