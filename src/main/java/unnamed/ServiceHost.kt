package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

/**
 * The other version's service as its control blocks (ServiceControlLambda) call it: status observation,
 * the quota items it accepts once its repository is ready, and provisioning.
 */
interface ServiceHost {
    val repository: Repository

    val provisioning: Provisioning

    suspend fun observeStatus()

    fun quotaState(): QuotaState

    fun acceptQuotaResultItem(item: Any?)

    suspend fun provision(): Any?

    suspend fun finishProvisioning(cancelled: Boolean): Any?

    /** The repository; ready completes once it has loaded. */
    class Repository(@JvmField val ready: Deferred<Unit>)

    /** The quota's result items as they arrive. */
    class QuotaState(@JvmField val resultItems: Flow<Any?>)

    /** The provisioning in progress, or its result. */
    fun interface Provisioning {
        fun current(): Any?
    }
}
