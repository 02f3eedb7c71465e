/*
 * Stands in for the R8-merged static helpers named rq6; d is what the serialization plugin's
 * code does with an unknown element index: throw kotlinx.serialization.UnknownFieldException.
 */
package unnamed;

public final class rq6 {
    public static void d(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }
}
