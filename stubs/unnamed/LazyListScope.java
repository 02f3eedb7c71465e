// Stand-in for Compose foundation's LazyListScope: the items a lazy list's content block declares; LazyInsetHelpers.G's
// LazyColumn composes each of them in order (all of them: there is no viewport on the host).
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyListScope implements Receiver {
    final List<Object[]> items = new ArrayList<>();

    /** item(key, contentType, content): content gets the item scope, the composer and the changed flags. */
    public void item(Object key, Function3 content) {
        items.add(new Object[]{key, content});
    }

    /** item$default(scope, key, content, mask): the content type left out. */
    public static void item(LazyListScope scope, Object key, Function3 content, int defaults) {
        scope.item(key, content);
    }

    /** items(count, key, contentType, itemContent): the content type changes nothing on the host. */
    public void items(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType, Function4 itemContent) {
        items(count, key, itemContent);
    }

    /** items(count, key, contentType, itemContent): itemContent gets the item scope, the index, the composer and the flags. */
    public void items(int count, kotlin.jvm.functions.Function1 key, Function4 itemContent) {
        for (int i = 0; i < count; i++) {
            int index = i;
            items.add(new Object[]{key == null ? index : key.invoke(index),
                    (Function3) (scope, composer, changed) -> itemContent.invoke(scope, index, composer, changed)});
        }
    }
}
