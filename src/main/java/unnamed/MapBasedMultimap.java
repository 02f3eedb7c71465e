package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

/**
 * Multimap backed by a {@link Map}, whose value collections come from {@code factory}.
 */
public final class MapBasedMultimap extends pf9
    implements Serializable {
  /**
   * These fields are transient, so default serialization writes none of the contents.
   */
  public final transient Map map;
  public transient int totalSize;
  public final transient bh0 factory;

  /**
   * @param map place to store the mapping from each key to its corresponding values; must be empty
   * @param factory supplier of the value collections
   */
  public MapBasedMultimap(Map map, bh0 factory) {
    super(0);
    // A pre-filled map would leave totalSize, which starts at 0, out of step with the entries.
    rk6.h(map.isEmpty());
    this.map = map;
    this.factory = factory;
  }

  /**
   * Removes all key-value pairs from the multimap, leaving it empty.
   */
  @SuppressWarnings("unchecked")
  public final void clearAll() {
    // Each value collection is emptied before the map is dropped, so views still holding one see
    // it empty.
    for (Collection collection : (Collection<Collection>) map.values()) {
      collection.clear();
    }
    map.clear();
    totalSize = 0;
  }

  @Override
  public final Collection a() {
    return new of9(0, this);
  }

  /** Returns a map view matching the kind of the backing map. */
  @Override
  public final Map b() {
    Map map = this.map;
    // NavigableMap is checked before SortedMap, since every NavigableMap is also a SortedMap and
    // would otherwise get the plainer view.
    if (map instanceof NavigableMap) {
      return new gf9(this, (NavigableMap) map);
    }
    if (map instanceof SortedMap) {
      return new jf9(this, (SortedMap) map);
    }
    return new ef9(this, map);
  }

}
