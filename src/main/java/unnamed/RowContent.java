package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * A merged row lambda of another version's list screens (DelegatedLambda kinds 12 and 14: a country's
 * servers, a labelled list): the rows, three captured values and the kind. Nothing builds those lists,
 * and the row bodies were not recovered.
 */
public final class RowContent implements Function4<Object, Object, Object, Object, Object> {
    public final java.util.List items;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public RowContent(java.util.List items, Object first, Object second, Object third, int kind) {
        this.items = items;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        throw new UnsupportedOperationException("row content " + kind + " was not recovered");
    }
}
