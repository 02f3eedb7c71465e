// RequestInfo stands in for the Play services ad-signals request (a SafeParcelable): its version, the package
// and the query it is for, and the caller's version code, written in that order.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RequestInfo implements Parcelable {
    public final int version;
    public final String packageName;
    public final int kind;
    public final String query;
    public final int versionCode;

    public RequestInfo(int version, String packageName, int kind, String query, int versionCode) {
        this.version = version;
        this.packageName = packageName;
        this.kind = kind;
        this.query = query;
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(version);
        out.writeString(packageName);
        out.writeInt(kind);
        out.writeString(query);
        out.writeInt(versionCode);
    }
}
