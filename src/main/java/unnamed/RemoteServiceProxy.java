/*
 * Proxy over an IBinder: registerCallback writes the callback interface into a parcel from
 * BinderBase and sends it as transaction code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteServiceProxy extends BinderBase implements RemoteService {
    @Override
    public final void registerCallback(RemoteCallback callback) {
        Parcel parcel = obtainParcel();
        Parcels.writeInterface(parcel, callback);
        performTransaction(parcel, 1);
    }

    public RemoteServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
