package unnamed;

/** The other version's base padding (ServerListLambda's default body, which nothing here builds), in dp. */
public final class Dimens {
    public static final float BASE_PADDING = 16.0F;

    private Dimens() {}
}
