// Stand-in for Compose foundation's items(list) content-type expansion (R8-merged, with a kind): no content type given,
// so every row's type is null.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class TypeAdapter implements Function1 {
    public final List items;
    public final int kind;

    public TypeAdapter(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
