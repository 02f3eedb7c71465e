package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * A value kept as JSON in a file of the app's files directory: read once when opened (a missing or
 * unreadable file gives the default), written again after every update.
 */
class JsonStores<T>(private val file: File, private val serializer: KSerializer<T>, default: T) {
    private val cell = MutableStateFlow(read() ?: default)
    private val lock = Mutex()

    val data: StateFlow<T> get() = cell

    /** Applies [transform] to the current value and stores the result; updates run one at a time. */
    suspend fun update(transform: (T) -> T): T = lock.withLock {
        val next = transform(cell.value)
        withContext(Dispatchers.IO) {
            val temp = File(file.parentFile, file.name + ".tmp")
            temp.writeText(json.encodeToString(serializer, next))
            if (!temp.renameTo(file)) {
                file.writeText(temp.readText())
                temp.delete()
            }
        }
        cell.value = next
        next
    }

    private fun read(): T? = try {
        if (file.isFile) json.decodeFromString(serializer, file.readText()) else null
    } catch (e: Exception) {
        null
    }

    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        /** The format the stores write. */
        @JvmField
        val FORMAT: Json = json

        @JvmStatic
        fun <T> open(context: Context, name: String, serializer: KSerializer<T>, default: T): JsonStores<T> =
            JsonStores(File(context.filesDir, name), serializer, default)
    }
}
