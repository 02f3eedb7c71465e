/*
 * When invoked, kind 1 redraws the privacy policy button from the stored flags. Any other kind
 * throws UnsupportedOperationException before the composer is touched.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart blocks of composables that take only their changed flags (by kind; kind 1: AppHelpers.privacyPolicyButton). */
public final class ChangedRestarter implements Function2<Object, Object, Object> {
    public final int changed;
    public final int kind;

    public ChangedRestarter(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (kind != 1) {
            throw new UnsupportedOperationException("ChangedRestarter kind " + kind + " is not built here");
        }
        // The low bit is set on the stored flags before AppHelpers.spreadBits. Invoke's own flags
        // argument is ignored.
        AppHelpers.INSTANCE.privacyPolicyButton(AppHelpers.spreadBits(changed | 1), (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
