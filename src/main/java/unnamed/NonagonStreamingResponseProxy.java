/*
 * A Binder client proxy for the streaming response listener interface named in the constructor.
 * Each call obtains a parcel from BinderBase, writes its arguments as parcelables and sends the
 * parcel with a fixed transaction code: 1 for a descriptor, 2 for a response, 3 for a descriptor
 * with options.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public final class NonagonStreamingResponseProxy extends BinderBase implements NonagonStreamingResponseListener {
    public NonagonStreamingResponseProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener", 4);
    }

    @Override
    public final void sendDescriptor(ParcelFileDescriptor descriptor) {
        Parcel parcel = this.obtainParcel();
        Parcels.writeParcelable(parcel, descriptor);
        this.transact(parcel, 1);
    }

    @Override
    public final void sendDescriptorWithCallback(ParcelFileDescriptor descriptor, ResponseOptions options) {
        Parcel parcel = this.obtainParcel();
        Parcels.writeParcelable(parcel, descriptor);
        // The descriptor is written before the options, and the receiving side must read them in
        // that order.
        Parcels.writeParcelable(parcel, options);
        this.transact(parcel, 3);
    }

    @Override
    public final void sendResponse(ResponseParcel response) {
        Parcel parcel = this.obtainParcel();
        Parcels.writeParcelable(parcel, response);
        this.transact(parcel, 2);
    }
}
