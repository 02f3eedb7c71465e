// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): a banner ad manager: its load state, configuration, options and last RTB response;
// loadAd reloads the configured request (no SDK: nothing loads).
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public class BannerAdManager {
    public final Context context;
    public final LoadState loadState = new LoadState();
    public final Config config = new Config();
    public final Options options = new Options();
    public RtbResponse rtbResponse;

    public BannerAdManager(Context context) {
        this.context = context;
    }

    public void loadAd(Object adRequest) throws RemoteException {
    }

    public static class LoadState {
        public final ErrorState errorState = new ErrorState();
        public LoadListener listener;
        public boolean loaded;

        public boolean isLoaded() {
            return loaded;
        }
    }

    public static class Config {
        public AdSizeParcel adSize;
        public boolean useRtbSize;
        public boolean refreshing;
        public Object adRequest;
    }

    public static class Options {
        public boolean useRtbSize;
    }
}
