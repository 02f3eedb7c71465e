/*
 * Stands in for R8-merged static helpers; d is what the serialization plugin's
 * code does with an unknown element index: throw kotlinx.serialization.UnknownFieldException.
 */
package unnamed;

public final class UnknownFieldErrors {
    public static void d(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }
}
