package unnamed;

/** The other version's favourite semantics (ServerListLambda kind 9); nothing here builds it, so invoking it throws. */
public final class ContentDescriptionLambda implements OneArgFunction {
    public final String description;
    public final int kind;

    public ContentDescriptionLambda(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        throw new UnsupportedOperationException("ContentDescriptionLambda of the other version");
    }
}
