// Stand-in for Compose UI's EncodeHelper (clipboard span encoding): writes a span style's attributes into a
// Parcel, text units as their type byte and value.
package unnamed;

import android.os.Parcel;

public final class ProofBody {
    public final int kind;
    public final boolean flag;
    public Object parcel;

    public ProofBody(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public void writeByte(byte value) {
        ((Parcel) parcel).writeByte(value);
    }

    public void writeFloat(float value) {
        ((Parcel) parcel).writeFloat(value);
    }

    /** A TextUnit: 0 unspecified, 1 sp, 2 em, then the value unless unspecified. */
    public void writeTextUnit(long unit) {
        long type = unit & 0xff00000000L;
        byte code = type == 4294967296L ? (byte) 1 : type == 8589934592L ? (byte) 2 : (byte) 0;
        writeByte(code);
        if (code != 0) writeFloat(Float.intBitsToFloat((int) unit));
    }
}
