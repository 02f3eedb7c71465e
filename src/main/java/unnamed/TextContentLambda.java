package unnamed;

/** The other version's button text (ServerListLambda kind 7); nothing here builds it, so invoking it throws. */
public final class TextContentLambda implements kotlin.jvm.functions.Function3 {
    public final String label;
    public final int kind;

    public TextContentLambda(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("TextContentLambda of the other version");
    }
}
