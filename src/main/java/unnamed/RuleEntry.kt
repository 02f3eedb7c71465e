package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** A domain rule as the routing store's canonical JSON has it: the domain and whether it is on. */
data class RuleEntry(@JvmField val value: String, @JvmField val enabled: Boolean) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<RuleEntry> = JsonPayload(
            "RuleEntry",
            { o -> RuleEntry(o.field("value", String.serializer()), o.field("enabled", Boolean.serializer())) },
            { value ->
                jsonFields(
                    "value" to element(value.value, String.serializer()),
                    "enabled" to element(value.enabled, Boolean.serializer()),
                )
            },
        )
    }
}
