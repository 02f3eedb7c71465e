/*
 * Checks a purchase with the server and, when premium is granted, marks the account premium and
 * syncs it, as a resumable state machine. The session id arrives as the invoke argument and is
 * kept in a field across resumes. The path is: read the current account, fetch its token, call
 * verifyPurchase or restorePurchases depending on restore, then markPremium and syncAccount. The
 * server result is the return value. Each label resumes at the stage that follows its suspension.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.PremiumAccountManager as ConnectionPlan

class PremiumCheckSuspend(
    val plan: ConnectionPlan,
    val restore: Boolean,
    val productId: String,
    val purchaseToken: String,
    continuation: Continuation<*>
) : SuspendLambda(2, continuation), SuspendFunction2 {

    /**
     * Account read at the start; cleared once the grant is stored.
     */
    var account: AccountState? = null
    /**
     * Server result kept across the last two suspensions and returned by the resume at label 5.
     */
    var grant: PurchaseResult? = null
    var label: Int = 0
    var sessionId: Long = 0L

    override fun create(obj: Any?, o: Continuation<*>): Continuation<*> {
        val callback = PremiumCheckSuspend(plan, restore, productId, purchaseToken, o)
        // invoke's first argument must be a Number, and its long value becomes the session id.
        callback.sessionId = (obj as Number).toLong()
        return callback
    }

    override fun invoke(coroutineScope: Any?, coroutineScope2: Any?): Any? {
        return (create((coroutineScope as Number).toLong(), coroutineScope2 as Continuation<*>) as PremiumCheckSuspend)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val sessionId = this.sessionId
        val n = this.label
        val p = this.plan
        val g: Any = COROUTINE_SUSPENDED
        var obj2: Any? = obj
        var l3: AccountState? = null
        var ldm: PurchaseResult? = null
        val stage: Int

        when (n) {
            0 -> {
                Coroutines.checkResult(obj2)
                l3 = p.accounts.current()
                this.account = l3
                this.sessionId = sessionId
                this.label = 1
                obj2 = p.fetchToken(l3, false, this)
                if (obj2 == g) return g
                stage = 0
            }
            1 -> {
                l3 = this.account
                Coroutines.checkResult(obj2)
                stage = 0
            }
            // Both purchase calls resume at stage 1, which skips the token step and goes straight
            // to the grant check.
            2, 3 -> {
                l3 = this.account
                Coroutines.checkResult(obj2)
                ldm = obj2 as PurchaseResult?
                stage = 1
            }
            // After markPremium only the account sync remains, so the run continues at stage 2.
            4 -> {
                ldm = this.grant
                Coroutines.checkResult(obj2)
                stage = 2
            }
            5 -> {
                val m1 = this.grant
                Coroutines.checkResult(obj2)
                return m1
            }
            else -> {
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        if (stage == 0) {
            val token = (obj2 as AccountResponse).token
            val q = this.restore
            val s = this.purchaseToken
            val r = this.productId
            // restore selects restorePurchases (label 2); otherwise verifyPurchase runs (label 3).
            if (!q) {
                val a1 = p.api
                this.account = l3
                this.sessionId = sessionId
                this.label = 3
                obj2 = Coroutines.call(this) { (a1 as ApiServiceImpl).verifyPurchase(token, r, s) }
                if (obj2 == g) return g
                ldm = obj2 as PurchaseResult?
            } else {
                val a1 = p.api
                this.account = l3
                this.sessionId = sessionId
                this.label = 2
                obj2 = Coroutines.call(this) { (a1 as ApiServiceImpl).restorePurchases(token, r, s) }
                if (obj2 == g) return g
                ldm = obj2 as PurchaseResult?
            }
        }

        if (stage != 2) {
            // Both must hold: premium and granted (this version's answer); otherwise an error is raised
            // and nothing is marked.
            if (!ldm!!.premium || !ldm.granted) {
                ErrorUtils.raise("server did not grant premium")
                return null
            }

            // The account id is null when the account has no profile, and it is still passed to
            // markPremium.
            val profile = l3!!.account
            val account = profile?.id
            this.account = null
            this.grant = ldm
            this.sessionId = sessionId
            this.label = 4
            if (p.markPremium(sessionId, account, this) == g) return g
        }

        val v = p.accounts.current()
        this.account = null
        this.grant = ldm
        this.sessionId = sessionId
        this.label = 5
        // If syncAccount completes at once, the grant is returned here; otherwise the resume at
        // label 5 returns the stored grant.
        if (ConnectionPlan.syncAccount(p, v, false, sessionId, null, this, 24) != g) {
            return ldm
        }
        return g
    }
}
