package unnamed

import kotlinx.serialization.json.Json

/** The Json the editor's drafts are read and written with (AppUtils); unknown keys are ignored. */
object DraftJson {
    @JvmField
    val format: Json = Json { ignoreUnknownKeys = true }
}
