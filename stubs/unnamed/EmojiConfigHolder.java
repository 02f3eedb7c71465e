// Stand-in for an emoji loader whose scope DispatchRunnable kind 6 (which nothing here builds) cancels.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class EmojiConfigHolder {
    public CoroutineScope job;
}
