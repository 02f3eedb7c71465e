package unnamed;

/** The other version's overlay host (ServerListLambda kind 2, which nothing here builds), so showing throws. */
public final class OverlayHost {
    public void show(NoArgFunction action, Composer composer, int changed) {
        throw new UnsupportedOperationException("the other version's overlay host");
    }
}
