// Parcels stands in for Play services' parcel helpers (zzc): a nullable Parcelable written after a presence flag,
// and read back through its creator.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Parcels {
    private Parcels() {}

    public static void write(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    public static Object read(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
