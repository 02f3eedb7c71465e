package unnamed;

/** A button's text as its content (called with the row scope first): kind 13, the template's confirm (ServerListLambda kind 7). */
public final class TextContentLambda implements kotlin.jvm.functions.Function3 {
    public final String label;
    public final int kind;

    public TextContentLambda(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return new TitleLambda(label, kind).invoke(scope, composer, changed);
    }
}
