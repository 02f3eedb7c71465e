/*
 * A RecyclerView inside a PagerView that describes itself to accessibility services as a classic
 * ViewPager and ignores touch input while the pager has user input turned off.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewPagerRecycler extends RecyclerView {

   public final PagerView pager;

   public ViewPagerRecycler(PagerView pager, Context context) {
      super(context);
      this.pager = pager;
   }

   @Override
   public final CharSequence getAccessibilityClassName() {
      // Dereferences the accessibility provider, so a null provider throws before the class name
      // is returned.
      this.pager.accessibilityProvider.getClass();
      return super.getAccessibilityClassName();
   }

   @Override
   public final void onInitializeAccessibilityEvent(AccessibilityEvent event) {
      super.onInitializeAccessibilityEvent(event);
      PagerView pager = this.pager;
      // The from and to indexes are both the current page, so the event describes a single page.
      event.setFromIndex(pager.currentItem);
      event.setToIndex(pager.currentItem);
      // The event source is the provider's host rather than this inner list.
      event.setSource((PagerView) pager.accessibilityProvider.host);
      event.setClassName("androidx.viewpager.widget.ViewPager");
   }

   @Override
   public final boolean onInterceptTouchEvent(MotionEvent event) {
      // With user input off, this returns false without calling super, so touches are neither
      // intercepted nor handled.
      return this.pager.userInputEnabled && super.onInterceptTouchEvent(event);
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      return this.pager.userInputEnabled && super.onTouchEvent(event);
   }
}
