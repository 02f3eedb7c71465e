/*
 * A Binder client proxy for a control channel, with the descriptor and version given by the
 * caller. Each method obtains a parcel, writes any argument and sends the parcel with its own
 * transaction code: start 1, stop 2, sendConfig 3, setMode 4, sendRequest 5, pause 6, resume 7.
 * These codes must match the ones the remote side dispatches on.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy extends BinderBase implements ControlChannel {
    public ServiceProxy(IBinder binder, String descriptor, int version) {
        super(binder, descriptor, version);
    }

    @Override
    public final void pause() {
        this.transact(this.obtainParcel(), 6);
    }

    @Override
    public final void resume() {
        this.transact(this.obtainParcel(), 7);
    }

    @Override
    public final void sendConfig(RemoteListener listener) {
        Parcel parcel = this.obtainParcel();
        // The listener is written as a Binder interface, so the remote side can call back into it.
        Parcels.writeInterface(parcel, listener);
        this.transact(parcel, 3);
    }

    @Override
    public final void sendRequest(RequestParcel request) {
        Parcel parcel = this.obtainParcel();
        Parcels.writeParcelable(parcel, request);
        this.transact(parcel, 5);
    }

    @Override
    public final void setMode(int mode) {
        Parcel parcel = this.obtainParcel();
        parcel.writeInt(mode);
        this.transact(parcel, 4);
    }

    @Override
    public final void start() {
        this.transact(this.obtainParcel(), 1);
    }

    @Override
    public final void stop() {
        this.transact(this.obtainParcel(), 2);
    }
}
