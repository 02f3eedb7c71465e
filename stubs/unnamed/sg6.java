// sg6 (R8's name) stands in for androidx.lifecycle.LifecycleOwner where ValueThunk kind 28 takes its
// lifecycleScope.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface sg6 extends LifecycleOwner {
}
