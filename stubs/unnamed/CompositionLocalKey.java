// Stand-in for Compose runtime's ProvidableCompositionLocal: a CompositionLocal that providers can set.
package unnamed;

import kotlin.jvm.functions.Function0;

public class CompositionLocalKey extends LocalKey {
    public CompositionLocalKey(Function0<?> defaultFactory) {
        super(defaultFactory);
    }

    /** The pair a provider group puts into the local map. */
    public final ProvidedLocal provides(Object value) {
        return new ProvidedLocal(this, value);
    }
}
