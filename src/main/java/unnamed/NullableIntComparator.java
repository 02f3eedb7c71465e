/*
 * Compares boxed Integers, with -1 placed before every other value and all remaining pairs
 * compared by subtraction. All instances count as equal, and hashCode and toString come from the
 * k12.k object.
 */
package unnamed;

import java.io.Serializable;

/** Orders integers ascending, treating -1 as the smallest value. */
public final class NullableIntComparator extends ch9 implements Serializable {
    @Override
    public final int compare(Object left, Object right) {
        Integer leftInt = (Integer) left;
        Integer rightInt = (Integer) right;
        int result;
        if (leftInt.intValue() == -1) {
            // Two -1 values tie at 0; -1 against any other value gives -1.
            result = rightInt.intValue() == -1 ? 0 : -1;
        } else {
            // With 3 and 7 this gives -4, so 3 sorts first; with 5 and -1 it gives 1, so -1 sorts
            // first.
            result = rightInt.intValue() == -1 ? 1 : leftInt.intValue() - rightInt.intValue();
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any other instance counts as equal because the class carries no fields of its own.
        if (other instanceof NullableIntComparator) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return k12.k.hashCode();
    }

    @Override
    public final String toString() {
        return k12.k.toString();
    }

    public NullableIntComparator() {
        super(0);
    }
}
