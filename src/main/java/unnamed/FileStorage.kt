package unnamed

import java.io.File
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * One file holding a value as JSON through its serializer. A missing file reads as [default], and
 * so does one that no longer decodes (the corruption is replaced on the next write).
 */
class FileStorage<T>(
    @JvmField val file: File,
    private val serializer: KSerializer<T>,
    private val default: T,
) {
    fun read(): T {
        if (!file.isFile) return default
        return try {
            json.decodeFromString(serializer, file.readText())
        } catch (e: Exception) {
            default
        }
    }

    /** Writes a sibling file first and renames it over the old one, so a crash leaves one or the other. */
    fun write(value: T) {
        file.parentFile?.mkdirs()
        val temp = File(file.parentFile, file.name + ".tmp")
        temp.writeText(json.encodeToString(serializer, value))
        if (!temp.renameTo(file)) {
            file.writeText(temp.readText())
            temp.delete()
        }
    }

    companion object {
        private val json = Json { ignoreUnknownKeys = true }
    }
}
