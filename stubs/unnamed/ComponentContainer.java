// ComponentContainer stands in for a class R8 merged: okhttp3.Request.Builder made by kind (the Kotlin
// callers build the real okhttp builder with Request.Builder()); SuspendStateMachine kind 16 (which
// nothing here builds) only names the type. DeviceLoginHelper reads it as Firebase's ComponentContainer:
// o(qualified) is the component registered under a qualified type.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ComponentContainer {
    public final Map<Object, Object> components = new HashMap<>();

    public Object o(Qualified qualified) {
        return components.get(qualified);
    }
}
