package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A merged row-key lambda of another version's list screens (DelegatedLambda kinds 12 and 14 hand it
 * to a lazy list); nothing builds those lists, and the key bodies were not recovered.
 */
public final class KeyFactory implements Function1 {
    public final int kind;

    public KeyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        throw new UnsupportedOperationException("row key " + kind + " was not recovered");
    }
}
