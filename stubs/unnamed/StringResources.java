// Stand-in for Compose UI's stringResource(id): the string from the composition's context (LocalContext), so a
// provided localized context gives its strings.
package unnamed;

import android.content.Context;

public final class StringResources {
    public static String stringResource(int id, Composer composer) {
        return ((Context) composer.consume(CompositionLocals.localContext)).getResources().getString(id);
    }
}
