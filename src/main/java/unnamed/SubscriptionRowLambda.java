package unnamed;

/** The other version's subscription card rows (ServerListLambda's default body); nothing here builds it, so invoking it throws. */
public final class SubscriptionRowLambda implements kotlin.jvm.functions.Function3 {
    public final MyWayColors colors;
    public final SubscriptionItem subscription;

    public SubscriptionRowLambda(MyWayColors colors, SubscriptionItem subscription) {
        this.colors = colors;
        this.subscription = subscription;
    }

    public SubscriptionRowLambda(SubscriptionItem subscription, MyWayColors colors) {
        this.subscription = subscription;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("SubscriptionRowLambda of the other version");
    }
}
