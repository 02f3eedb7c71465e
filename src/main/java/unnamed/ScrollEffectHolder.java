/*
 * Picks a scroll effect for a NestedScrollView: the API 35 implementation on SDK 35 and up, an
 * IndexedCallback otherwise.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class ScrollEffectHolder {
    public final ScrollEffect effect;

    public ScrollEffectHolder(NestedScrollView nestedScrollView) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.effect = new Api35ScrollEffect(nestedScrollView);
            return;
        }
        this.effect = new IndexedCallback(6);
    }
}
