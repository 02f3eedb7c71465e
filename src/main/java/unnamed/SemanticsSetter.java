package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged semantics blocks of the notification card (ctor(kind)). Kind 25 is the badge's
 * clearAndSetSemantics { }: it sets nothing, so the glyph is not read out. Kind 26 is the message's
 * semantics { }: the message is read as its text, so nothing is added to it.
 */
public final class SemanticsSetter implements Function1<Object, Object> {
    public final int kind;

    public SemanticsSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind != 25 && kind != 26) {
            throw new IllegalStateException("SemanticsSetter kind " + kind + " is not built");
        }
        return Unit.INSTANCE;
    }
}
