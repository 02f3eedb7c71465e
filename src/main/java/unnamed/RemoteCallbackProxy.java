/*
 * Binder proxy for b18. Each method obtains a Parcel from B0, writes the wk2 argument with el7.e
 * plus any extra int or callback, and sends it through D0 with a fixed transaction code. The
 * receiving side reads by code and argument order, so a changed code or write order sends the call
 * to a different remote method or misreads it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteCallbackProxy extends zx6 implements b18 {
    @Override
    public final void L1(wk2 object) {
        Parcel parcel = B0();
        el7.e(parcel, object);
        D0(parcel, 8);
    }

    @Override
    public final void Y2(wk2 object) {
        Parcel parcel = B0();
        el7.e(parcel, object);
        D0(parcel, 11);
    }

    @Override
    public final void a2(wk2 object, int i) {
        Parcel parcel = B0();
        el7.e(parcel, object);
        // The int is written after the object, so the receiver must read them in that order.
        parcel.writeInt(i);
        D0(parcel, 9);
    }

    @Override
    public final void f0(wk2 object) {
        Parcel parcel = B0();
        el7.e(parcel, object);
        D0(parcel, 4);
    }

    @Override
    public final void g2(wk2 object) {
        Parcel parcel = B0();
        el7.e(parcel, object);
        D0(parcel, 5);
    }

    @Override
    public final void i1(wk2 object) {
        Parcel parcel = B0();
        el7.e(parcel, object);
        D0(parcel, 1);
    }

    @Override
    public final void q0(wk2 object) {
        Parcel parcel = B0();
        el7.e(parcel, object);
        D0(parcel, 3);
    }

    @Override
    public final void s3(wk2 object) {
        Parcel parcel = B0();
        el7.e(parcel, object);
        D0(parcel, 13);
    }

    @Override
    public final void t0(wk2 object, c18 callback) {
        Parcel parcel = B0();
        el7.e(parcel, object);
        // The callback is written with el7.c, while the object before it uses el7.e.
        el7.c(parcel, callback);
        D0(parcel, 7);
    }

    @Override
    public final void y2(wk2 object) {
        Parcel parcel = B0();
        el7.e(parcel, object);
        D0(parcel, 6);
    }

    public RemoteCallbackProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
