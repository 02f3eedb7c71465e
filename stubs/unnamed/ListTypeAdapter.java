// Stand-in for Compose foundation's items(list) content-type expansion (R8-merged, kind first): no content type given,
// so every row's type is null.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListTypeAdapter implements Function1 {
    public final int kind;
    public final List items;

    public ListTypeAdapter(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
