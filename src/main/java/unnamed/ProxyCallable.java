/*
 * Callable whose kind chooses the action on target. Kind 0 returns p() of target cast to B0, and
 * kind 1 wraps a JsReplyProxyBoundaryInterface in a new jt2. Any other kind passes a WindowManager
 * to yads.gi4.a.
 */
package unnamed;

import android.view.WindowManager;

import io.appmetrica.analytics.impl.B0;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class ProxyCallable implements Callable {
   public final int kind;
   public final Object target;

   public ProxyCallable(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object call() {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         return ((B0)target).p();
      case 1:
         JsReplyProxyBoundaryInterface proxy = (JsReplyProxyBoundaryInterface)target;
         return new jt2(proxy);
      default:
         return yads.gi4.a((WindowManager)target);
      }
   }
}
