// Stand-in for androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap.
package unnamed;

/**
 * An empty body here, unlike the library's map, which holds entries.
 */
public abstract class PersistentHashMapBase {
}
