// Stand-in for Compose's saved-state owner adapter as ValueThunk kind 27 reads it (the adapter is out of the
// build): the provider that writes its state into a Bundle.
package unnamed;

public final class SavedStateHolder {
    public StateProvider provider;
}
