package unnamed;

import androidx.compose.ui.Modifier;

/** The other version's two-part row (ServerListLambda's default body): nothing here builds it, so it throws. */
public final class SplitRows {
    public static void splitRow(by0 start, by0 end, Composer composer, int changed) {
        throw new UnsupportedOperationException("the other version's split row");
    }

    private SplitRows() {}
}
