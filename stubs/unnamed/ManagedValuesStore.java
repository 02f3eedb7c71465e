// Stand-in for Compose's ManagedValuesStore (ValueThunk kind 9): installed once into a composition, never after
// disposal.
package unnamed;

public abstract class ManagedValuesStore {
    public boolean disposed;
    public boolean entered;

    public abstract void install();
}
