// Stand-in for Compose UI's stringResource and pluralStringResource under the names their callers give them: the
// strings of the composition's context (LocalContext).
package unnamed;

import android.content.Context;

public final class ResourceStrings {
    private static Context context(Composer composer) {
        return (Context) composer.consume(CompositionLocals.localContext);
    }

    public static String get(int id, Composer composer) {
        return context(composer).getString(id);
    }

    public static String string(int id, Composer composer) {
        return get(id, composer);
    }

    public static String stringWithArgs(int id, Object[] args, Composer composer) {
        return context(composer).getString(id, args);
    }

    public static String plural(int id, int count, Object[] args, Composer composer) {
        return context(composer).getResources().getQuantityString(id, count, args);
    }
}
