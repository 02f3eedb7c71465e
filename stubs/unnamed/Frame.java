// Frame stands in for the frame a SessionCallback is given (and that DispatchFunction3's bodies configure);
// set records a property on it (DispatchFunction3 kind 23, which nothing here builds).
package unnamed;

public interface Frame {
    default void set(Object key, Object value) {
    }
}
