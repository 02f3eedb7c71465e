// Stands in for the ads provider the interstitial loader is built from (its context a).
package unnamed;

import android.content.Context;

public final class AdsProvider {
    public final Context a;

    public AdsProvider(Context context) {
        this.a = context;
    }
}
