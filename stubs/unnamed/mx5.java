// Stand-in for a cancellable handle (R8 name mx5).
package unnamed;

public interface mx5 {
    void cancel();
}
