// Stand-in for Compose runtime's snapshot state (SnapshotMutableStateImpl): a value whose readers,
// while composing, are the restart scopes that read it; a write of a different value invalidates them,
// so they recompose. One class answers every name the callers give a state.
package androidx.compose.runtime;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import unnamed.Composer;
import unnamed.RestartScope;

public class SnapshotMutableStateImpl implements MutableState<Object>, MutableIntState, unnamed.SnapshotMutableState, unnamed.MutableValue,
        unnamed.StateValue, unnamed.ComposeState, unnamed.ValueHolder3, unnamed.MutableFloatState {
    private volatile Object value;
    private final Set<RestartScope> readers = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public SnapshotMutableStateImpl(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        RestartScope scope = Composer.readingScope();
        if (scope != null) readers.add(scope);
        return value;
    }

    @Override
    public void setValue(Object next) {
        if (Objects.equals(value, next)) return;
        value = next;
        RestartScope[] toInvalidate;
        synchronized (readers) {
            toInvalidate = readers.toArray(new RestartScope[0]);
        }
        for (RestartScope s : toInvalidate) s.invalidate();
    }

    @Override
    public int getIntValue() {
        return ((Number) getValue()).intValue();
    }

    @Override
    public void setIntValue(int v) {
        setValue(v);
    }

    /** The float value, under the short names the compiled screens call (g = get, h = set). */
    public float g() {
        return ((Number) getValue()).floatValue();
    }

    public void h(float v) {
        setValue(v);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
