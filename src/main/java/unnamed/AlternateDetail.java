package unnamed;

/** The detail LambdaDispatcher kind 10 gives a paused snapshot. */
public final class AlternateDetail implements StateDetail {
    public static final AlternateDetail INSTANCE = new AlternateDetail();

    private AlternateDetail() {}
}
