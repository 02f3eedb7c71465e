/*
 * Defines the stored speed-test history with a hand-written serializer that goes through a
 * JsonObject. Serialize builds the object key by key. Deserialize reads it back, fills in defaults
 * for optional keys and fails on missing required ones. Both directions use the same keys, so a
 * written history reads back equal.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/**
 * The speed test's stored history (AppDataTask kind 2, speed-history.json): its format's version and the
 * runs, newest first, at most 20 (SyncCoroutine stage 2 adds one).
 */
data class SpeedHistory(
    @JvmField val code: Int = 1,
    @JvmField val items: List<SpeedHistoryEntry> = emptyList(),
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<SpeedHistory> = Serializer

        /** Written as JSON (the store's format): {"version": code, "items": [{flag, route, context, ...}]}. */
        private object Serializer : KSerializer<SpeedHistory> {
            /**
             * Borrowing JsonObject's descriptor and serializer ties this to the Json format, whose
             * element serializers reject other encoders and decoders.
             */
            override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

            override fun serialize(encoder: Encoder, value: SpeedHistory) =
                encoder.encodeSerializableValue(JsonObject.serializer(), buildJsonObject {
                    put("version", JsonPrimitive(value.code))
                    put("items", buildJsonArray {
                        for (entry in value.items) {
                            add(buildJsonObject {
                                put("flag", JsonPrimitive(entry.flag))
                                put("route", JsonPrimitive(entry.route))
                                put("context", JsonPrimitive(entry.context))
                                put("timestamp", JsonPrimitive(entry.timestamp))
                                put("download", JsonPrimitive(entry.download))
                                put("upload", JsonPrimitive(entry.upload))
                                // A null flag or ping becomes JSON null here, and deserialize maps
                                // it back to null.
                                put("ping", JsonPrimitive(entry.ping))
                            })
                        }
                    })
                })

            override fun deserialize(decoder: Decoder): SpeedHistory {
                val root = decoder.decodeSerializableValue(JsonObject.serializer())
                // A missing items key gives an empty list rather than an error.
                val items = root["items"]?.jsonArray.orEmpty().map { element ->
                    val entry = element.jsonObject
                    // Treats a missing key and an explicit JSON null alike and returns null;
                    // otherwise it returns the primitive's content, so a number yields its digits
                    // as text.
                    fun text(name: String) = entry[name]?.takeIf { it !is JsonNull }?.jsonPrimitive?.content
                    // Only timestamp, download and upload are required, because getValue throws
                    // when one is absent. For example, {"timestamp":5,"download":1.5,"upload":2}
                    // reads as flag null, route "", context "direct", 5, 1.5, 2.0 and ping null.
                    SpeedHistoryEntry(
                        text("flag"),
                        text("route") ?: "",
                        text("context") ?: "direct",
                        entry.getValue("timestamp").jsonPrimitive.long,
                        entry.getValue("download").jsonPrimitive.double,
                        entry.getValue("upload").jsonPrimitive.double,
                        entry["ping"]?.takeIf { it !is JsonNull }?.jsonPrimitive?.int,
                    )
                }
                // A missing version reads as 1, the constructor's default.
                return SpeedHistory(root["version"]?.jsonPrimitive?.int ?: 1, items)
            }
        }
    }
}
