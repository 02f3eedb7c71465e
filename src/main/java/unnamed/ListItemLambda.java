package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Merged list content-type lambdas (by kind); kind 0 gives every entry the same content type. */
public final class ListItemLambda implements Function1 {
    public final int kind;
    public final List items;

    public ListItemLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
