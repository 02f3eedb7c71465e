// Stand-in for Compose runtime's ProvidableCompositionLocal: a(value) = provides.
package unnamed;

import kotlin.jvm.functions.Function0;

public class ProvidableCompositionLocal<T> extends CompositionLocalKey {
    public ProvidableCompositionLocal(Function0<?> defaultFactory) {
        super(defaultFactory);
    }

    public final ProvidedLocal a(Object value) {
        return provides(value);
    }

    /** The value now, typed as the local holds it. */
    @Override
    @SuppressWarnings("unchecked")
    public T getCurrent() {
        return (T) super.getCurrent();
    }
}
