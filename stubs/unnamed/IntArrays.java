// Stand-in for kotlin's IntArray.contains under the name UiHelpers gives it.
package unnamed;

public final class IntArrays {
    private IntArrays() {}

    public static boolean contains(int[] values, int value) {
        return kotlin.collections.ArraysKt.contains(values, value);
    }
}
