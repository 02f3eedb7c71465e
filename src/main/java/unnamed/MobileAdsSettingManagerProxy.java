/*
 * Wraps an IBinder through zx6, naming the mobile ads settings manager creator interface.
 */
package unnamed;

import android.os.IBinder;

public final class MobileAdsSettingManagerProxy extends zx6 {
    public MobileAdsSettingManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator", 4);
    }
}
