// Stand-in for androidx.collection's LruCache as the typeface cache uses it (get, put).
package unnamed;

import java.util.HashMap;

public class LruMap extends HashMap<Object, Object> {
}
