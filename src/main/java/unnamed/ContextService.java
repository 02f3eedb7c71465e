package unnamed;

import android.content.Context;

/** A service of the app's context (AppDataTask kind 5); nothing in this version calls on it. */
public final class ContextService {
    public final Context context;

    public ContextService(Context context) {
        this.context = context;
    }
}
