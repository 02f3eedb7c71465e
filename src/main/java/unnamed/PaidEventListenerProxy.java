/*
 * Binder client proxy for a remote paid-event listener interface. Each method makes one call with
 * its own transaction code: 2 for b and 1 for L2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class PaidEventListenerProxy extends zx6 implements vi8 {
    public PaidEventListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnPaidEventListener", 4);
    }

    @Override // unnamed.vi8
    public final boolean b() {
        Parcel reply = C0(B0(), 2);
        ClassLoader classLoader = el7.a;
        // Any non-zero int in the reply counts as true.
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override // unnamed.vi8
    public final void L2(zba zbaVar) {
        Parcel data = B0();
        el7.c(data, zbaVar);
        D0(data, 1);
    }
}
