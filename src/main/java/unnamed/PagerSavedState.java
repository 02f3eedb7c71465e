/*
 * Parcelable pager state that adds a position and the adapter's own saved state on top of the base
 * state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PagerSavedState extends SavedStateBase {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new SavedStateCreator(2);
    public int position;
    public Parcelable adapterState;
    public ClassLoader loader;

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Falls back to this class's loader, so readParcelable can still find the adapter state's
        // class.
        if (classLoader == null) {
            classLoader = PagerSavedState.class.getClassLoader();
        }
        // Read in the same order that writeToParcel writes after the base data: position first,
        // then adapter state.
        this.position = parcel.readInt();
        this.adapterState = parcel.readParcelable(classLoader);
        this.loader = classLoader;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FragmentPager.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" position=");
        return Builders.appendWithSuffix(this.position, "}", sb);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.position);
        parcel.writeParcelable(this.adapterState, i);
    }

    /**
     * Wraps only a superstate. position stays 0 and adapterState and loader stay null until they
     * are set.
     */
    public PagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
