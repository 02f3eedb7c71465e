package unnamed;

import android.content.Context;

/** The app's configuration as a view model gets it: the application context (and the caller's kind). */
public final class AppConfig {
    public final Context context;
    public final int kind;

    public AppConfig(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
