// Stand-in for a library's map of releasable resources (DispatchRunnable kind 17 and its last kind).
package unnamed;

import java.util.HashMap;

public class ResourceMap extends HashMap<Object, Releasable> {
}
