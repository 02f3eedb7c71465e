// Frame stands in for the frame a SessionCallback is given (and that DispatchFunction3's bodies configure);
// put is the semantics receiver's set (LambdaDispatcher's semantics bodies).
package unnamed;

public interface Frame {
    void put(Object key, Object value);
}
