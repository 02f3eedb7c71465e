// Stand-in for Compose runtime's derivedStateOf (StateFactory.derived): a state whose value is its calculation, run
// on each read (the stand-in keeps no snapshot to cache it by).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CalculatedState implements ValueHolder3, DerivedValue {
    private final Function0<?> calculation;

    public CalculatedState(Function0<?> calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}
