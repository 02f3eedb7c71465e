// Stand-in for androidx.core's FontsContractCompat.FontRequestCallback: told the retrieved typeface or the failure.
package unnamed;

import android.graphics.Typeface;

public interface FontCallback {
    void onTypefaceRetrieved(Typeface typeface);

    void onTypefaceRequestFailed(int reason);
}
