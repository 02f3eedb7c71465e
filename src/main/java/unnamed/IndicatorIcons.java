package unnamed;

import androidx.compose.ui.Modifier;

/** The other version's selection mark icon (ServerListLambda kind 0): nothing here builds it, so it throws. */
public final class IndicatorIcons {
    public static VectorImage indicatorIcon() {
        throw new UnsupportedOperationException("the other version's indicator icon");
    }

    private IndicatorIcons() {}
}
