// Stand-in for R8-merged statics: Compose UI's stringResource (with and without format arguments) and kotlin's
// List.lastIndex and throwIndexOverflow.
package unnamed;

import android.content.Context;

import java.util.List;

public final class ResourceUtils {
    public static String stringResource(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String stringResourceWithArgs(int id, Object[] formatArgs, Composer composer) {
        return ((Context) composer.consume(CompositionLocals.localContext)).getResources().getString(id, formatArgs);
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
