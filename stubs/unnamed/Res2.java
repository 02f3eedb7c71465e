// Stand-in for helpers R8 merged under this name: Compose UI's stringResource (plain and with format
// arguments) and kotlin.collections' listOf(array) and throwIndexOverflow.
package unnamed;

import android.content.Context;

import java.util.List;

public final class Res2 {
    public static String stringResource(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String stringResourceArgs(int id, Object[] args, Composer composer) {
        return ((Context) composer.consume(CompositionLocals.localContext)).getResources().getString(id, args);
    }

    public static List listOf(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
