// Stand-in for Compose UI's stringResource(id): the string from the composition's context (LocalContext), so a
// provided localized context gives its strings.
package unnamed;

import android.content.Context;

public final class StringResources {
    public static String stringResource(int id, Composer composer) {
        return ((Context) composer.consume(CompositionLocals.localContext)).getResources().getString(id);
    }

    /** stringResource under the name ScreenContentLambda's content kinds give it. */
    public static String string(int id, Composer composer) {
        return stringResource(id, composer);
    }

    /** stringResource(id, formatArgs): ResourceStrings.stringWithArgs. */
    public static String format(int id, Object[] args, Composer composer) {
        return ResourceStrings.stringWithArgs(id, args, composer);
    }
}
