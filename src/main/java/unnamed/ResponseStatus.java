/*
 * Parcelable result record. writeToParcel writes five numbered fields inside a block that
 * beginVariableBlock opens and that is closed with the token it returned.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseStatus extends AbstractParcelable {
    public static final Parcelable.Creator<ResponseStatus> CREATOR = new IndexedCreator(18);
    public final int versionCode;
    public final int resultCode;
    public final String detail;
    public final String message;
    public final int errorCode;

    /**
     * The arguments arrive in a different order from the fields: detail comes before resultCode.
     */
    public ResponseStatus(int versionCode, String detail, int resultCode, String message, int errorCode) {
        this.versionCode = versionCode;
        this.resultCode = resultCode;
        this.detail = detail;
        this.message = message;
        this.errorCode = errorCode;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int token = AppHelpers.beginVariableBlock(dest, 20293);
        // Each int field is preceded by writeShortPair with its field number and 4. String fields
        // go through writeStringField with their number instead.
        AppHelpers.writeShortPair(dest, 1, 4);
        dest.writeInt(this.versionCode);
        AppHelpers.writeShortPair(dest, 2, 4);
        dest.writeInt(this.resultCode);
        AppHelpers.writeStringField(dest, 3, this.detail);
        AppHelpers.writeStringField(dest, 4, this.message);
        AppHelpers.writeShortPair(dest, 5, 4);
        dest.writeInt(this.errorCode);
        AppHelpers.endVariableBlock(dest, token);
    }
}
