/*
 * The lambda dispatches on kind. 0 starts status observation. 1 waits for the repository and then
 * passes quota result items to the host, skipping items that arrive while it is busy. Any other
 * value provisions, unless a ProvisioningState is already current. A thrown exception becomes
 * Failed with code -1.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer

class ServiceControlLambda(val kind: Int, val host: ServiceHost) :
  suspend (Any?) -> Any? {
  override suspend fun invoke(receiver: Any?): Any? = when (kind) {
    0 -> {
      host.observeStatus()
      Unit
    }

    1 -> {
      host.repository.ready.await()
      host.quotaState().resultItems.buffer(Channel.CONFLATED).collect { host.acceptQuotaResultItem(it) }
    }

    else -> {
      // A result that is already pending is handed back as it is.
      if (host.provisioning.current() is ProvisioningState) {
        host.provisioning.current()
      } else {
        try {
          host.provision()
        } catch (cause: Throwable) {
          return ProvisioningResult.Failed(-1, cause)
        }
        host.finishProvisioning(false)
      }
    }
  }
}
