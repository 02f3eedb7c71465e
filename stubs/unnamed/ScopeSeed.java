// Stand-in for CameraX's use-case builder config (CameraBindRunnable builds its preview from it): the options bundle
// the builder fills, kept as a plain map.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ScopeSeed {
    public final Map<Object, Object> job = new HashMap<>();

    public ScopeSeed(int kind) {
    }
}
