/*
 * Parcelable marker type that also defines a sentinel string standing for null.
 */
package unnamed;

import android.os.Parcelable;

public interface SafeParcelableMarker extends Parcelable {
    public static final String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
