// Stand-in for Compose runtime saveable's SaveableStateHolderImpl (or SaveableStateRegistryImpl) as a registration
// (SwitchLambda kind 24, which nothing builds) uses it: the registered entries and the saved states.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class StateHolderImpl {
    public final KeyedMap registries = new KeyedMap();
    public final Map<Object, Object> savedStates = new HashMap<>();
}
