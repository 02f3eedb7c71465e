// Stands in for a state holder that ValueFactory's kind 4 makes (the class was not recovered): it keeps its arguments.
package unnamed;

public final class StateSlot {
    public final int first;
    public final Object value;
    public final int flags;

    public StateSlot(int first, Object value, int flags) {
        this.first = first;
        this.value = value;
        this.flags = flags;
    }
}
