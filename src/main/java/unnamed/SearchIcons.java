package unnamed;

import androidx.compose.ui.Modifier;

/** The other version's search icon (ServerListLambda kind 12): nothing here builds it, so it throws. */
public final class SearchIcons {
    public static VectorImage searchIcon() {
        throw new UnsupportedOperationException("the other version's search icon");
    }

    private SearchIcons() {}
}
