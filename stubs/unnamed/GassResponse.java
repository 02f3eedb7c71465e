// GassResponse stands in for the Play services ad-signals response (a SafeParcelable): the signal bytes the service
// answered with; an empty one stands for a failed attempt.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class GassResponse implements Parcelable {
    public static final Parcelable.Creator<GassResponse> CREATOR = new Parcelable.Creator<GassResponse>() {
        @Override
        public GassResponse createFromParcel(Parcel in) {
            return new GassResponse(in.readInt(), in.createByteArray());
        }

        @Override
        public GassResponse[] newArray(int size) {
            return new GassResponse[size];
        }
    };

    public final int version;
    public final byte[] signals;

    public GassResponse() {
        this(1, null);
    }

    public GassResponse(int version, byte[] signals) {
        this.version = version;
        this.signals = signals;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(version);
        out.writeByteArray(signals);
    }
}
