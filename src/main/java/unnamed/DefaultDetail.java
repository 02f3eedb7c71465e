package unnamed;

/** The detail LambdaDispatcher kinds 9 and 14 give an interrupted snapshot. */
public final class DefaultDetail implements StateDetail {
    public static final DefaultDetail INSTANCE = new DefaultDetail();

    private DefaultDetail() {}
}
