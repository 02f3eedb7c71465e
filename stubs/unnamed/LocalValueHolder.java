// Stand-in for Compose runtime's ValueHolder: what a composition local map keeps for one local, read against the map.
package unnamed;

public interface LocalValueHolder {
    Object readValue(PersistentHashMap map);
}
