package unnamed;

/** The other version's search clear icon (ServerListLambda kind 12); nothing here builds it, so invoking it throws. */
public final class ClearIconLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final SearchBarStyle style;
    public final Palette palette;

    public ClearIconLambda(int kind, SearchBarStyle style, Palette palette) {
        this.kind = kind;
        this.style = style;
        this.palette = palette;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("ClearIconLambda of the other version");
    }
}
