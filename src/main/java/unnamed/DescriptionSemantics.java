package unnamed;

import java.util.Collections;
import kotlin.jvm.functions.Function1;

/**
 * A ping badge's semantics (kind 1): its accessibility description, when it has one (only while
 * measuring or after a failure).
 */
public final class DescriptionSemantics implements Function1 {
    public final String description;
    public final int kind;

    public DescriptionSemantics(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (description != null) {
            ((SemanticsReceiver) receiver).set(SemanticsKeys.contentDescription, Collections.singletonList(description));
        }
        return UnitValue.INSTANCE;
    }
}
