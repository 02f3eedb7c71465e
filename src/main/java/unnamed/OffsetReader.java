package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Merged offset lambdas (ctor(kind, state)). Kind 18 is the notification card's offset { }: the
 * horizontal drag offset, rounded, as a packed IntOffset (x in the high 32 bits, y 0).
 */
public final class OffsetReader implements Function1<Object, Object> {
    public final int kind;
    public final FloatState offset;

    public OffsetReader(int kind, FloatState offset) {
        this.kind = kind;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object density) {
        if (kind == 18) {
            return (long) Math.round(offset.getFloatValue()) << 32;
        }
        throw new IllegalStateException("OffsetReader kind " + kind + " is not built");
    }
}
