// Stand-in for androidx.savedstate's saved-state provider as ValueThunk kind 27 calls it: writes its state into
// the Bundle given.
package unnamed;

import android.os.Bundle;

public interface StateProvider {
    void saveState(Bundle bundle);
}
