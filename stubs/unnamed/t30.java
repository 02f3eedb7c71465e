// t30 stands in for okhttp3.Request.Builder as R8 merged it with a kind (its obfuscated name); SuspendStateMachine
// kind 16 (which nothing here builds) only names the type. DeviceLoginHelper reads it as Firebase's
// ComponentContainer: o(qualified) is the component registered under a qualified type.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class t30 {
    public final int kind;
    public final Map<Object, Object> components = new HashMap<>();

    public t30(int kind) {
        this.kind = kind;
    }

    public Object o(ig4 qualified) {
        return components.get(qualified);
    }
}
