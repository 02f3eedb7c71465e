/*
 * Receives binder transactions for the named callback interface. Transaction code 1 carries an
 * int, which is passed to callback.a, and every other code returns false.
 */
package unnamed;

import android.os.Parcel;

public final class BillingOverrideCallbackStub extends fy6 {
    public final u9a callback;

    public BillingOverrideCallbackStub(u9a callback) {
        super("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback", 2);
        this.callback = callback;
    }

    @Override
    public final boolean B0(int code, Parcel data, Parcel reply) {
        if(code == 1) {
            int value = data.readInt();
            // The int is read before fy6.D0 is called on the same parcel.
            fy6.D0(data);
            this.callback.a(value);
            return true;
        }
        return false;
    }
}
