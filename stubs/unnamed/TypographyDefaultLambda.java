// Stand-in for Compose material3's LocalTypography default (staticCompositionLocalOf { Typography() }) under the
// merged-lambda name ThemeTextStyles gives it.
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Defaults of composition locals, merged into one class; kind picks the value. Kind 28 is the typography's
 * (ThemeTextStyles.TextStyleKey) where no theme provides one: every role at its Material default (the mask sets
 * the bits of all six parameters).
 */
public final class TypographyDefaultLambda implements Function0<Object> {
    public final int kind;

    public TypographyDefaultLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind != 28) {
            throw new IllegalStateException("unknown kind " + this.kind);
        }
        return new Typography(null, null, null, null, null, null, 64 | 128 | 512 | 1024 | 2048 | 4096);
    }
}
