package unnamed

import kotlinx.serialization.json.Json

/** The JSON format routing catalog pieces are written in. */
object CatalogJson {
    @JvmField
    val format: Json = Json { encodeDefaults = true }
}
