package unnamed;

/** The selection mark's icon of a server row (ServerListLambda kind 0): a check. */
public final class IndicatorIcons {
    public static VectorImage indicatorIcon() {
        return new VectorImage("Filled.Check");
    }

    private IndicatorIcons() {}
}
