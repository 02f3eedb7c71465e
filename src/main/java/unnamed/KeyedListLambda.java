package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Merged list-key lambdas (by kind); kind 3 keys the entry at an index by the key function it was given. */
public final class KeyedListLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final List items;

    public KeyedListLambda(int kind, Object first, List items) {
        this.kind = kind;
        this.first = first;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return ((Function1) first).invoke(items.get((Integer) index));
    }
}
