/*
 * Renders the subscription card's row by passing the captured subscription, menu state, action
 * callback and kind to a new LegalSheetContent, then invoking it with this slot's composer.
 */
package unnamed;

/** The subscription card's actions (ServerListLambda's default body, kind 27): the subscription's row, LegalSheetContent kind 27. */
public final class SubscriptionActionsLambda implements kotlin.jvm.functions.Function3 {
    public final SubscriptionItem subscription;
    public final MenuState result;
    public final OneArgFunction onAction;
    public final int kind;

    public SubscriptionActionsLambda(SubscriptionItem subscription, MenuState result, OneArgFunction onAction, int kind) {
        this.subscription = subscription;
        this.result = result;
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The scope argument is not read, and the incoming changed flags are not forwarded;
        // LegalSheetContent receives 0.
        return new LegalSheetContent(subscription, result, onAction, kind).invoke(composer, 0);
    }
}
