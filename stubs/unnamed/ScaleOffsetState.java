// Stand-in for the offset state of a Compose scale gesture as TaggedInvoker kind 25 (which nothing here builds) reads
// it: its controller and the allowed range a value is coerced into.
package unnamed;

public class ScaleOffsetState {
    public Object controller;
    public float min;
    public float max;

    public float coerce(float value) {
        return Math.max(min, Math.min(max, value));
    }
}
