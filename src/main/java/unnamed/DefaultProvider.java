package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Merged no-argument providers; kind 16 is the speed-test model's fallback provider, which the
 * model keeps but never calls: it provides nothing.
 */
public final class DefaultProvider implements Function0<Object> {
    public final int kind;

    public DefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 16:
                return null;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
