// Stand-in for androidx.savedstate.SavedStateRegistryOwner: a LifecycleOwner whose saved state a
// SavedStateController restores (SavedStateOwnerAdapter is one; ValueThunk kind 29 attaches to its lifecycle).
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface RegistryOwner extends LifecycleOwner {
}
