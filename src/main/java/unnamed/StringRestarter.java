package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart blocks of composables that take one string (by kind; kind 9: AppHelpers.featureRow). */
public final class StringRestarter implements Function2<Object, Object, Object> {
    public final String text;
    public final int changed;
    public final int kind;

    public StringRestarter(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (kind != 9) {
            throw new UnsupportedOperationException("StringRestarter kind " + kind + " is not built here");
        }
        AppHelpers.INSTANCE.featureRow(text, (Composer) composer, AppHelpers.spreadBits(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
