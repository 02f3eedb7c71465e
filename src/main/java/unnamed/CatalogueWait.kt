package unnamed

import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * AccountStore.awaitCatalogue's wait: asks for the bootstrap (waiting for it to be ready) until it
 * lists servers, and keeps the last expiry seen in expiry for the timeout's report.
 */
class CatalogueWait(
    private val store: AccountStore,
    private val generation: Long,
    private val ownerId: String,
    private val startedAt: Double,
    private val expiry: Ref<Any?>,
    private val token: String,
) : suspend (CoroutineScope) -> Catalogue {
    override suspend fun invoke(scope: CoroutineScope): Catalogue {
        while (true) {
            val bootstrap = store.api.fetchBootstrap(token, true)
            expiry.value = runCatching { Instant.parse(bootstrap.expiresAt) }.getOrNull()
            store.ensureCurrent(generation, ownerId)
            if (bootstrap.profiles.isNotEmpty()) return Catalogue.of(bootstrap)
            delay(1_000L)
        }
    }
}
