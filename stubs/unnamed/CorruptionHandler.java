// Stand-in for the corruption handler of a DataStore.
package unnamed;

public interface CorruptionHandler {
}
