// StateFactory stands in for Compose runtime's mutableStateOf (and derivedStateOf) under the name its callers give it: the Compose
// stand-in's snapshot state, which recomposes its readers when it changes.
package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;

public final class StateFactory {
    private StateFactory() {}

    public static MutableValue mutableStateOf(Object value) {
        return new SnapshotMutableStateImpl(value);
    }

    /** mutableStateOf, under the name the anchored state (OffsetState) gives it. */
    public static MutableValue mutable(Object value) {
        return mutableStateOf(value);
    }

    /** derivedStateOf(calculation). */
    public static ValueHolder3 derived(kotlin.jvm.functions.Function0<?> calculation) {
        return new CalculatedState(calculation);
    }
}
