/*
 * A Parcelable value made of an int version and two short flag fields, with equality and hashing
 * over all three and a field-tagged parcel layout.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableSpec extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableSpec> CREATOR = new CreatorSwitch(9);
    public final int version;
    public final short flagsA;
    public final short flagsB;

    public ParcelableSpec(int version, short flagsA, short flagsB) {
        this.version = version;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ParcelableSpec)) {
            return false;
        }
        ParcelableSpec spec = (ParcelableSpec) obj;
        return this.version == spec.version && this.flagsA == spec.flagsA && this.flagsB == spec.flagsB;
    }

    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal specs hash alike.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.version), Short.valueOf(this.flagsA), Short.valueOf(this.flagsB)});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        int bodyStart = AppHelpers.beginObjectHeader(dest, 20293);
        // Each field gets a header with its id, 1 to 3, and size 4, matching the four bytes
        // writeInt adds; the shorts are widened to int, so a flagsA of -1 is written as -1.
        AppHelpers.writeHeader(dest, 1, 4);
        dest.writeInt(version);
        AppHelpers.writeHeader(dest, 2, 4);
        dest.writeInt(flagsA);
        AppHelpers.writeHeader(dest, 3, 4);
        dest.writeInt(flagsB);
        AppHelpers.finishObjectHeader(dest, bodyStart);
    }
}
