package unnamed

import kotlinx.coroutines.CoroutineScope

/** The catalogue step of device setup: installs the validated bootstrap's servers. */
class CatalogueInstallTask(
    private val store: AccountStore,
    private val generation: Long,
    private val startedAt: Double,
    private val bootstrap: BootstrapConfig,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        store.checkOperationValid(generation)
        return store.installCatalogue(Catalogue.of(bootstrap)).getOrThrow()
    }
}
