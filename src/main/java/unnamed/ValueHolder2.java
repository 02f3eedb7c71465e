/*
 * Immutable holder for a single xq8 value set at construction.
 */
package unnamed;

public final class ValueHolder2 {
    public final xq8 value;

    public ValueHolder2(xq8 value) {
        this.value = value;
    }
}
