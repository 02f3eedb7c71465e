package unnamed;

/** The other version's subscription card actions (ServerListLambda's default body); nothing here builds it, so invoking it throws. */
public final class SubscriptionActionsLambda implements kotlin.jvm.functions.Function3 {
    public final SubscriptionItem subscription;
    public final SubscriptionUpdateResult result;
    public final OneArgFunction onAction;
    public final int kind;

    public SubscriptionActionsLambda(SubscriptionItem subscription, SubscriptionUpdateResult result, OneArgFunction onAction, int kind) {
        this.subscription = subscription;
        this.result = result;
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("SubscriptionActionsLambda of the other version");
    }
}
