// Stand-in for Compose runtime saveable's SaveableStateRegistry.Entry (what registerProvider returns).
package unnamed;

public interface RegistryEntry {
}
