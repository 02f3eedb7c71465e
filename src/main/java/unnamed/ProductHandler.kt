package unnamed

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands one store purchase of a premium product to the server (kind 12): a restore goes to
 * billing/restore, a new purchase to billing/purchase, with the account's access token. Only a
 * granted premium answer shows the activated message and syncs the account, whose entitlement
 * then comes from the server; any other answer shows the purchase as failed.
 */
class ProductHandler(
    @JvmField val manager: BillingPurchaseManager,
    @JvmField val productId: String,
    @JvmField val purchase: PurchaseRecord,
    @JvmField val outcome: RestoreOutcome,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = manager.uiState
        // Busy while the server decides; the other fields stay.
        state.updateState(null, PremiumState.copy(state.value as PremiumState, false, true, null, null, false, 29))
        val store = manager.accountStore.value as AccountStore
        val purchaseToken = purchase.json.optString("purchaseToken")
        val answer = try {
            val token = store.refreshToken(store.getGeneration())
            val api = store.api as ApiService
            if (outcome == RestoreOutcome.RESTORE) {
                api.restorePurchases(token, productId, purchaseToken)
            } else {
                api.verifyPurchase(token, productId, purchaseToken)
            }
        } catch (e: IOException) {
            manager.reportBillingError(BillingResult(12, e.toString()))
            return
        } catch (e: ApiException) {
            manager.reportBillingError(BillingResult(6, e.toString()))
            return
        }
        if (!answer.granted || !answer.premium) {
            manager.reportBillingError(BillingResult(6, answer.reason ?: answer.status))
            return
        }
        manager.showActivated()
        // The account is read again from the server (AccountStore.syncAccount is the sign-out).
        store.refreshAccount()
    }
}
