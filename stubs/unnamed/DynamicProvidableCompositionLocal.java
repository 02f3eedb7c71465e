// Stand-in for Compose runtime's DynamicProvidableCompositionLocal (compositionLocalOf's ProvidableCompositionLocal):
// a(value) = provides.
package unnamed;

import kotlin.jvm.functions.Function0;

public class DynamicProvidableCompositionLocal extends CompositionLocalKey {
    public DynamicProvidableCompositionLocal(Function0<?> defaultFactory) {
        super(defaultFactory);
    }

    public final ProvidedLocal a(Object value) {
        return provides(value);
    }
}
