// Stand-in for the restart lambda of Compose foundation's LazyLayoutPinnableItem.
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Repeats one ProvidePinnableItem call with the key, index, pinned list and content captured at
 * construction. It draws on the composer it receives, and its second argument is ignored.
 */
public final class PinnableRestart implements Function2 {
    public final Object key;
    public final int index;
    public final PinnedList pinnedList;
    public final ComposableContent content;
    public final int changed;

    public PinnableRestart(Object key, int index, PinnedList pinnedList, ComposableContent content, int changed) {
        this.key = key;
        this.index = index;
        this.pinnedList = pinnedList;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The lowest bit of the captured flags is set before they pass through F; Compose's
        // restart convention uses that bit to force the call.
        ComposeUiHelpers.ProvidePinnableItem(key, index, pinnedList, content, (Composer) composer, RecomposeScopeHelpers.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
