package unnamed

import java.io.File
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Holds the server catalogue the account part installed last, and keeps its bootstrap in file, so
 * that a later start that cannot reach the API still has the servers (AccountStore.loadAccount).
 */
class CacheProvider(private val file: File) {
    @Suppress("UNCHECKED_CAST")
    private val serializer = BootstrapConfig.Companion.serializer() as KSerializer<BootstrapConfig>
    private val json = Json { ignoreUnknownKeys = true }

    @Volatile
    var catalogue: Catalogue? = runCatching { Catalogue.of(json.decodeFromString(serializer, file.readText())) }.getOrNull()
        private set

    fun store(catalogue: Catalogue): Result<Any?> = runCatching {
        file.writeText(json.encodeToString(serializer, catalogue.bootstrap))
        this.catalogue = catalogue
        catalogue
    }
}
