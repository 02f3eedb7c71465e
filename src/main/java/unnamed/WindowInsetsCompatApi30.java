/*
 * Answers inset queries from the platform WindowInsets in field c, passing each typeMask through
 * vl6.a. i gives the current insets, j the insets ignoring visibility, and u the visibility; p
 * does nothing.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompatApi30 extends pl6 {
   public static final wl6 CONSUMED;

   static {
      WindowInsets consumedInsets = WindowInsets.CONSUMED;
      // Wraps the platform's WindowInsets.CONSUMED once, with a null second argument.
      CONSUMED = wl6.c(consumedInsets, null);
   }

   public WindowInsetsCompatApi30(wl6 host, WindowInsets insets) {
      super(host, insets);
   }

   public WindowInsetsCompatApi30(wl6 host, WindowInsetsCompatApi30 other) {
      super(host, other);
   }

   @Override
   public void p(View view) {
   }

   @Override
   public sp2 i(int typeMask) {
      return sp2.c(this.c.getInsets(vl6.a(typeMask)));
   }

   @Override
   public sp2 j(int typeMask) {
      return sp2.c(this.c.getInsetsIgnoringVisibility(vl6.a(typeMask)));
   }

   @Override
   public boolean u(int typeMask) {
      return this.c.isVisible(vl6.a(typeMask));
   }
}
