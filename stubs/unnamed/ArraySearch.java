// ArraySearch stands in for kotlin.collections' ArraysKt.indexOf (merged by R8): the first index holding an element
// equal to the one sought, or -1.
package unnamed;

import java.util.Objects;

public final class ArraySearch {
    private ArraySearch() {}

    public static int indexOf(Object element, Object[] array) {
        for (int i = 0; i < array.length; i++) {
            if (Objects.equals(element, array[i])) {
                return i;
            }
        }
        return -1;
    }
}
