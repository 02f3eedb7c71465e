package unnamed;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged semantics blocks that set a content description (ctor(label, kind)). Kind 17 is the
 * notification's close button: its description is the close label.
 */
public final class DescriptionSetter implements Function1<Object, Object> {
    public final String label;
    public final int kind;

    public DescriptionSetter(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind != 17) {
            throw new IllegalStateException("DescriptionSetter kind " + kind + " is not built");
        }
        if (receiver instanceof SemanticsInfo) {
            ((SemanticsInfo) receiver).props.set(SemanticsProps.contentDescription, Collections.singletonList(label));
        }
        return Unit.INSTANCE;
    }
}
