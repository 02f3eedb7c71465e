package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Merged semantics blocks of the problem report (1 the length hint and 2 the error are live regions, 3 the
 * title a heading, 4 the sent confirmation a live region). Carried, as no semantics tree is built.
 */
public final class ProblemReportSemantics implements Function1 {
    public final int kind;

    public ProblemReportSemantics(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
