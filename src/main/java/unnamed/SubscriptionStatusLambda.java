package unnamed;

/** The other version's subscription card status (ServerListLambda's default body); nothing here builds it, so invoking it throws. */
public final class SubscriptionStatusLambda implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final SubscriptionItem subscription;

    public SubscriptionStatusLambda(int kind, SubscriptionItem subscription) {
        this.kind = kind;
        this.subscription = subscription;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("SubscriptionStatusLambda of the other version");
    }
}
