// Stand-in for Compose runtime's CompositionLocal: a key whose value comes from the nearest provider
// above, else from its default.
package unnamed;

import kotlin.jvm.functions.Function0;

public class LocalKey {
    public final Function0<?> defaultValueHolder;

    public LocalKey(Function0<?> defaultFactory) {
        this.defaultValueHolder = defaultFactory;
    }

    public Object defaultValue() {
        if (defaultValueHolder == null) throw new IllegalStateException("CompositionLocal not present");
        return defaultValueHolder.invoke();
    }

    /** The value in the composition now composing (ProvidableCompositionLocal gives it its type for the Kotlin callers that read .current). */
    public Object getCurrent() {
        return Composer.requireCurrent().consume(this);
    }

    /** The holder for a newly provided value; the stand-in's maps keep the value itself as its holder. */
    public LocalValueHolder updatedStateOf(ProvidedLocal provided, LocalValueHolder previous) {
        Object value = provided.value;
        return map -> value;
    }
}
