package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * What Home starts with, by kind: 0 reads the account and shows what it says about connecting;
 * 1 launches each start that waits for its config once VPN consent is there (without consent the
 * screen asks for it first); 2 waits until the start gate has settled.
 */
class StartupTask(@JvmField val owner: ConnectionManager, completion: Any?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val status = owner.loadAccountStatus { if (owner.loadAccountInfo() != null) AccountOk else null }
                owner.applyAccountStatus(status)
            }
            1 -> owner.pendingStart.collect { start ->
                if (start is AwaitingStart && runCatching { owner.hasVpnPermission() }.getOrDefault(false)) {
                    owner.launchStart(start, false, BuiltinAction(15))
                }
            }
            2 -> owner.startGate.first { !it.isHeld() }
            else -> throw IllegalArgumentException("unknown task $kind")
        }
    }
}
