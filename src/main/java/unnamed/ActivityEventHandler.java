package unnamed;

import com.lanbemex.vpn.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The activity's handlers of a screen's events, merged into one class; kind picks the body. Kind 1 takes the
 * account settings screen's events: an account event goes where the sign-in screen's go
 * (MainActivity.handleAccountEvent), a home action to the home connection (handleTunnelCommand), a product id (the
 * premium screen's Buy) to the store's purchase flow. Kind 6
 * collects the account store's events the same way (MainActivityStateCollector variant 1).
 */
public final class ActivityEventHandler implements Consumer, FlowCollector<Object> {
    public final MainActivity activity;
    public final int kind;

    public ActivityEventHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public ActivityEventHandler(int kind, MainActivity activity) {
        this(activity, kind);
    }

    @Override
    public Object emit(Object event, Continuation<? super Unit> continuation) {
        return invoke(event);
    }

    @Override
    public Object invoke(Object event) {
        if (event instanceof AuthEvent) {
            MainActivity.handleAccountEvent(this.activity, (AuthEvent) event);
        } else if (event instanceof HomeAction) {
            MainActivity.handleTunnelCommand(this.activity, (HomeAction) event);
        } else if (event instanceof String) {
            // The premium screen's Buy (the settings screen's onPurchase) names the chosen product: the store's purchase
            // flow for it, under the account id the bought purchases are checked against (obfuscatedAccountId). The
            // screen is busy until the store reports the outcome to onPurchasesUpdated.
            BillingPurchaseManager manager = (BillingPurchaseManager) this.activity.restoreViewModel.getValue();
            PremiumState state = (PremiumState) manager.uiState.getValue();
            for (Object listed : state.products) {
                PlayProduct product = (PlayProduct) listed;
                if (product.productId.equals(event) && !state.busy) {
                    manager.uiState.updateState(null, PremiumState.copy(state, false, true, null, null, false, 29));
                    BillingResult launched = ((BillingClientImpl) manager.billingClient.client).launchBillingFlow(this.activity,
                            product.details, product.offerToken, manager.accountId, manager.billingClient.purchasesUpdated);
                    if (launched.responseCode != 0) {
                        manager.reportBillingError(launched);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
