// Stand-in for helpers that R8 merged into one class: Compose UI's stringResource (Z, a0 with format
// arguments; the strings of the composition's context, LocalContext) and kotlin.collections' listOf (O, P)
// and throwCountOverflow (e0). Only the members its callers in the build call.
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class StringResourceHelpers {
    private StringResourceHelpers() {}

    /** stringResource(id). */
    public static String Z(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    /** stringResource(id, formatArgs). */
    public static String a0(int id, Object[] args, Composer composer) {
        return ((Context) composer.consume(CompositionLocals.localContext)).getString(id, args);
    }

    /** listOf(element). */
    public static List O(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(elements). */
    public static List P(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** throwCountOverflow(): a count that went past Int.MAX_VALUE. */
    public static void e0() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /**
     * The signal panel's headline R8 merged in here: the country the state names (or the status while
     * there is none), as a title line tagged signal-headline.
     */
    public static void c(SignalPanelState state, AppLanguage language, Composer composer, int changed) {
        String headline = state.g != null ? state.g.name : LocalizedStrings.f(state.a(), language, composer);
        TextKt.b(headline, ComposeUnitHelpers.L(androidx.compose.ui.Modifier.Companion, "signal-headline"), 0L, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, null, qc.a, composer, 0, 0, 131070);
    }
}
