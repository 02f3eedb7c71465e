/*
 * A mutable holder for an object, an index, a flag, and a float start and end.
 */
package unnamed;

public final class ValueState {
    public Object value;
    public int index;
    public boolean flag;
    public float start;
    public float end;
}
