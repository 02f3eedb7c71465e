package unnamed;

/** The other version's server row sizes (ServerListLambda kind 0, which nothing here builds), in dp. */
public final class ServerRowDimensions {
    public static final float INDICATOR_ICON_SIZE = 12.0F;

    private ServerRowDimensions() {}
}
