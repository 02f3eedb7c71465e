/*
 * Supplier that returns one of two values from a ValueHolder, chosen by the int given at
 * construction.
 */
package unnamed;

import yads.ValueHolder;

public final class SwitchingSupplier implements Supplier {
    public final int switching_field;
    public final ValueHolder valueHolder;

    public SwitchingSupplier(ValueHolder valueHolder, int i) {
        this.switching_field = i;
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object invoke() {
        int i = this.switching_field;
        ValueHolder valueHolder = this.valueHolder;
        // Only 0 selects ValueHolder.first; any other value, such as 1 or -1, falls through to
        // ValueHolder.second.
        switch (i) {
            case 0:
                return ValueHolder.first(valueHolder);
            default:
                return ValueHolder.second(valueHolder);
        }
    }
}
