package unnamed;

import androidx.compose.ui.Modifier;

/** The other version's list entry (ServerListLambda kind 3): nothing here builds it, so it throws. */
public final class EntryComposables {
    public static void entry(EntryState entry, NoArgFunction firstAction, NoArgFunction secondAction, Modifier modifier, Composer composer, int changed) {
        throw new UnsupportedOperationException("the other version's entry");
    }

    private EntryComposables() {}
}
