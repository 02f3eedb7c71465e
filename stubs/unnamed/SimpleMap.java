// Stand-in for androidx.collection's SimpleArrayMap as the typeface cache uses it (get, put).
package unnamed;

import java.util.HashMap;

public class SimpleMap extends HashMap<Object, Object> {
}
