/*
 * Receives banner-ad callbacks as Binder transactions and forwards them to a BannerListener.
 * dispatchTransaction decodes each call code and reads that call's arguments from the parcel. It
 * stores any view or interscroller object on the shared BannerHolder and then notifies the
 * listener kept in the CallbackHolder. Codes 1 and 4 end in onReady, code 2 ends in onError, and
 * code 3 ends in onResponse through handleResponse.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;

public final class BannerCallbackStub extends TransactionStub implements BannerCallback {
    public final BannerHolder adHolder;
    public final CallbackHolder callback;

    public BannerCallbackStub(BannerHolder adHolder, CallbackHolder callback) {
        // The descriptor given to the superclass is the interface token that incoming transactions
        // for this callback are matched against.
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback");
        this.adHolder = adHolder;
        this.callback = callback;
    }

    @Override
    public final void handleResponse(AdResponseParcel adResponseParcel) {
        ((BannerListener) this.callback.listener).onResponse(adResponseParcel);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        BannerHolder holder = this.adHolder;
        CallbackHolder callbackHolder = this.callback;
        switch (code) {
            case 1:
                IObjectWrapper wrapper = ObjectWrappers.asInterface(data.readStrongBinder());
                Parcels.finishReading(data);
                // The view is stored on the holder before onReady fires, so the listener can read
                // it from the holder when it is notified.
                holder.view = (View) ObjectWrappers.unwrap(wrapper);
                ((BannerListener) callbackHolder.listener).onReady();
                reply.writeNoException();
                return true;
            case 2:
                String message = data.readString();
                Parcels.finishReading(data);
                ((BannerListener) callbackHolder.listener).onError(0, message);
                reply.writeNoException();
                return true;
            case 3:
                AdResponseParcel adResponseParcel = (AdResponseParcel) Parcels.readParcelable(data, AdResponseParcel.CREATOR);
                Parcels.finishReading(data);
                handleResponse(adResponseParcel);
                reply.writeNoException();
                return true;
            case 4:
                IBinder strongBinder = data.readStrongBinder();
                InterscrollerAd interscrollerAd;
                if (strongBinder == null) {
                    interscrollerAd = null;
                } else {
                    // A binder from this process yields its local InterscrollerAd directly, and
                    // any other binder is wrapped in a new InterscrollerAd. A null binder stores
                    // null on the holder, but onReady still fires.
                    IInterface localInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
                    if (localInterface instanceof InterscrollerAd) {
                        interscrollerAd = (InterscrollerAd) localInterface;
                    } else {
                        interscrollerAd = new InterscrollerAd(strongBinder);
                    }
                }
                Parcels.finishReading(data);
                holder.interscrollerAd = interscrollerAd;
                ((BannerListener) callbackHolder.listener).onReady();
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
