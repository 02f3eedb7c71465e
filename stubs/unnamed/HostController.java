// Stand-in for the controller ScopeFragment registers itself with while started: its listeners.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class HostController {
    public final List<Object> listeners = new ArrayList<>();
}
