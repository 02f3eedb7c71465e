// Stand-in for kotlin.Lazy as QueryCallback kind 25 reads it: a() = isInitialized, getValue = the value.
package unnamed;

import kotlin.jvm.functions.Function0;

public class UnsafeLazyValue {
    private final Function0 initializer;
    private Object value;
    private boolean initialized;

    public UnsafeLazyValue(Function0 initializer) {
        this.initializer = initializer;
    }

    public boolean a() {
        return initialized;
    }

    public Object getValue() {
        if (!initialized) {
            value = initializer.invoke();
            initialized = true;
        }
        return value;
    }
}
