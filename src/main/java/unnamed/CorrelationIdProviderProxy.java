/*
 * Wraps an IBinder in a zx6 proxy for the correlation ID provider descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class CorrelationIdProviderProxy extends zx6 {
   public CorrelationIdProviderProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider", 4);
   }
}
