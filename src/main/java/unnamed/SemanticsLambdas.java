package unnamed;

/** Fixed semantics blocks (merged; a kind each: heading, cleared chip, brand). Carried, as no semantics tree is built. */
public final class SemanticsLambdas implements Consumer {
    public final int kind;

    public SemanticsLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
