package unnamed;

import android.app.Activity;
import com.lanbemex.vpn.MyWayApplication;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import mobile.RealityRejectedListener;

/**
 * Listener adapters merged into one class: kind picks the body and receiver is what it calls.
 * Kind 13 tells the app's invoker when the core's REALITY peer rejects the connection. The other
 * kinds (15 camera preview, 19 VPN consent result, 23 and 24 billing queries) join with their
 * listener types. Kind 23 hands a billing result to its function, kind 24 a product details answer.
 */
public final class RejectedListenerAdapter implements RealityRejectedListener, ProductDetailsResponseListener, ResultCallback {
    public final int kind;
    public final Object receiver;

    public RejectedListenerAdapter(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public void realityRejected() {
        if (kind == 13) {
            ((Invokable) receiver).invoke();
        }
    }

    /** A billing request that reports a result alone (kind 23). */
    public void onResult(BillingResult result) {
        ((Function1) receiver).invoke(result);
    }

    /**
     * The system's answer to the VPN consent dialog (kind 19, receiver the activity that launched it):
     * the consent flow pending on the home view model's gate ends and its connect starts or fails.
     */
    @Override
    public void onResult(Object result) {
        if (kind != 19) {
            onResult((BillingResult) result);
            return;
        }
        ConnectionManager manager = ((MyWayApplication) ((Activity) receiver).getApplication()).getNetwork();
        PendingConsent pending = manager.consentGate.pending;
        if (pending == null || !pending.launched) {
            return;
        }
        manager.consentGate.pending = null;
        manager.completeVpnConsent((ConsentRequest) pending.request, Boolean.TRUE.equals(result));
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List<ProductDetails> details) {
        ((Function2) receiver).invoke(result, details);
    }
}
