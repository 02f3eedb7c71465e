package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The defaults of the theme's composition locals, merged into one class; kind picks the value. Kind 14 is
 * the colours' (AppThemeKt.LocalThemeColors) where no theme provides them: the design tokens' base
 * palette; kind 15 the typography's (LocalThemeTypography): the Material token styles.
 */
public final class LocalDefaultLambda implements Function0<Object> {
    public final int kind;

    public LocalDefaultLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 14:
                return AppDesignTokens.lightPalette;
            case 15:
                return new MaterialTypography(qc.a, qc.a, qc.d, qc.g, qc.e, qc.g, 0);
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
