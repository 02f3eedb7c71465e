// Stand-in for Compose foundation's items(list, key) expansion (R8-merged, with a kind): the key of the row at an index
// is the key function applied to that element.
package unnamed;

import java.util.List;

public final class KeyAdapter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 key;
    public final List items;

    public KeyAdapter(int kind, kotlin.jvm.functions.Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
