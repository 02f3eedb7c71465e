/*
 * Accessibility delegate for a paging view that lets scrolling move one page at a time, with
 * action 4096 going forward and 8192 going back. The node info lists each action only when
 * canScrollHorizontally allows that direction. performAccessibilityAction checks the same test, so
 * the listed and handled actions match.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class ViewPagerAccessibilityDelegate extends p1 {
    public final oh6 pager;

    @Override // unnamed.p1
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // The base class gets first claim; only actions it leaves unhandled fall through to
        // paging.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        oh6 viewPager = this.pager;
        switch (action) {
            case 4096:
                if (viewPager.canScrollHorizontally(1)) {
                    // Moves one item from mCurItem. Returning false when no scroll is possible
                    // reports the action as unhandled.
                    viewPager.setCurrentItem(viewPager.mCurItem + 1);
                    return true;
                }
                return false;
            case 8192:
                if (viewPager.canScrollHorizontally(-1)) {
                    viewPager.setCurrentItem(viewPager.mCurItem - 1);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    public ViewPagerAccessibilityDelegate(oh6 viewPager) {
        this.pager = viewPager;
    }

    @Override // unnamed.p1
    public final void onInitializeAccessibilityNodeInfo(View host, g2 info) {
        boolean z;
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.j(oh6.class.getName());
        oh6 viewPager = this.pager;
        hz3 adapter = viewPager.mAdapter;
        // Scrollable only with an adapter holding at least two pages; no adapter or a count of 1
        // gives false.
        if ((adapter == null) || adapter.getCount() <= 1) {
            z = false;
        } else {
            z = true;
        }
        info.m(z);
        if (viewPager.canScrollHorizontally(1)) {
            info.a(4096);
        }
        if (viewPager.canScrollHorizontally(-1)) {
            info.a(8192);
        }
    }

    @Override // unnamed.p1
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        boolean z;
        super.onInitializeAccessibilityEvent(host, event);
        event.setClassName(oh6.class.getName());
        oh6 viewPager = this.pager;
        hz3 adapter = viewPager.mAdapter;
        if ((adapter == null) || adapter.getCount() <= 1) {
            z = false;
        } else {
            z = true;
        }
        event.setScrollable(z);
        // For events of type 4096, the item count is the adapter's count and both from and to
        // indexes are the current item.
        if (event.getEventType() == 4096) {
            hz3 adapter2 = viewPager.mAdapter;
            if ((adapter2 != null) && adapter2 != null) {
                event.setItemCount(adapter2.getCount());
                event.setFromIndex(viewPager.mCurItem);
                event.setToIndex(viewPager.mCurItem);
            }
        }
    }
}
