package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/**
 * The editor draft's JSON (SyncUpdate.serializer(), as AppUtils stores and checks drafts): its version and each
 * mode's lists under "exclude" and "include": the domain rules (id, value, enabled), the services listed (key,
 * checked), the service facets ("scopes") and the groups (id, titles, item_ids).
 */
object SyncUpdateSerializer : KSerializer<SyncUpdate> by JsonPayload(
    "SyncUpdate",
    { o -> SyncUpdate(o.field("version", Int.serializer()), lists(o.field("exclude", JsonObject.serializer())), lists(o.field("include", JsonObject.serializer()))) },
    { value ->
        jsonFields(
            "version" to element(value.version, Int.serializer()),
            "exclude" to lists(value.exclude),
            "include" to lists(value.include),
        )
    },
)

private val strings = ListSerializer(String.serializer())
private val scopes = MapSerializer(String.serializer(), strings)
private val titles = MapSerializer(String.serializer(), String.serializer())

private fun lists(o: JsonObject): SyncItems = SyncItems(
    (o["items"]?.jsonArray ?: JsonArray(emptyList())).map {
        val item = it.jsonObject
        SyncItem(0, item.field("id", String.serializer()), item.field("value", String.serializer()), item.field("enabled", Boolean.serializer()))
    },
    (o["entries"]?.jsonArray ?: JsonArray(emptyList())).map {
        val entry = it.jsonObject
        SyncEntry(entry.field("key", String.serializer()), entry.field("checked", Boolean.serializer()))
    },
    LinkedHashMap(o.optional("scopes", scopes) ?: emptyMap()),
    (o["groups"]?.jsonArray ?: JsonArray(emptyList())).map {
        val group = it.jsonObject
        SyncGroup(group.field("id", String.serializer()), group.field("titles", titles), group.field("item_ids", strings))
    },
)

private fun lists(value: SyncItems): JsonObject = jsonFields(
    "items" to JsonArray(value.items.map {
        jsonFields("id" to element(it.key, String.serializer()), "value" to element(it.label, String.serializer()), "enabled" to element(it.checked, Boolean.serializer()))
    }),
    "entries" to JsonArray(value.entries.map {
        jsonFields("key" to element(it.key, String.serializer()), "checked" to element(it.checked, Boolean.serializer()))
    }),
    "scopes" to element(value.tagsByKey, scopes),
    "groups" to JsonArray(value.groups.map {
        jsonFields("id" to element(it.id, String.serializer()), "titles" to element(it.titles, titles), "item_ids" to element(it.itemIds, strings))
    }),
)
