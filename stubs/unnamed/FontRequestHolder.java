// Stand-in for a font loader whose scope DispatchRunnable kind 4 (which nothing here builds) cancels.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class FontRequestHolder {
    public CoroutineScope job;
}
