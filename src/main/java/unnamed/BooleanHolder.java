/*
 * Supplies a fixed boolean as a ValueSource; getValue returns it boxed.
 */
package unnamed;

public final class BooleanHolder implements ValueSource {
    public final boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
