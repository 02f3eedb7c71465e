/*
 * Writes a string list into the Bundle passed to o, and the mode fixed at construction chooses the
 * key and the null handling.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class BundleArrayWriter implements px8 {
	/**
	 * 0 stores the list under ad_types as given, even when it is null; any other value stores a
	 * copy under android_permissions and writes nothing for a null list.
	 */
	public final int mode;
	public final ArrayList values;

	public BundleArrayWriter(final ArrayList values, final int mode) {
		this.mode = mode;
		this.values = values;
	}

	@Override
	public final void o(final Object o) {
		final int mode = this.mode;
		final ArrayList values = this.values;
		switch (mode) {
			case 0: {
				final Bundle bundle = (Bundle)o;
				bundle.putStringArrayList("ad_types", values);
				break;
			}
			default: {
				final Bundle bundle2 = (Bundle)o;
				if (values != null) {
					// The copy keeps later changes to the values list out of the bundle.
					bundle2.putStringArrayList("android_permissions", new ArrayList<>(values));
					break;
				}
				break;
			}
		}
	}
}
