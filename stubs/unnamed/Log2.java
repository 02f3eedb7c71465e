/*
 * Stands in for the R8-merged static helpers named Log2; the members here are the serialization
 * plugin's unknown-element handling: throw kotlinx.serialization.UnknownFieldException.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class Log2 {
    public static void unknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }

    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
