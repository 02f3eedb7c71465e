// Stands in for the ads provider the interstitial loader is built from (its context a).
package unnamed;

import android.content.Context;

public final class xp6 {
    public final Context a;

    public xp6(Context context) {
        this.a = context;
    }
}
