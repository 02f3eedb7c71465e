/*
 * Adapts a Kotlin one-argument function to notification handling: each call casts its argument to
 * a Notification and passes it, with the stored collector, to one of two handlers chosen by the
 * mode fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DispatchingFunction implements Function1 {
   public final int mode;
   public final yads.EventCollector collector;

   public DispatchingFunction(yads.EventCollector collector, int mode) {
      this.mode = mode;
      this.collector = collector;
   }

   @Override
   public final Object invoke(Object value) {
      int flags = this.mode;
      yads.EventCollector main = this.collector;
      yads.Notification notification = (yads.Notification) value;
      // Only mode 0 uses handle; every other mode value falls through to handleAlternate.
      switch (flags)
      {
         case 0:
            return yads.NotificationHandlers.handle(main, notification);
      }

      return yads.NotificationHandlers.handleAlternate(main, notification);
   }
}
