package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Semantics blocks with no inputs (kind 13: the terms error, announced as a polite live region; there
 * is no accessibility tree on the host, so the block sets nothing).
 */
public final class TermsErrorSemantics implements Function1 {
    public final int kind;

    public TermsErrorSemantics(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
