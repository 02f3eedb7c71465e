package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The user's routing profile as the core gets it: mode "all" sends everything through the VPN,
 * "include" only the included selection, "exclude" everything but the excluded selection. The
 * revision (an unsigned decimal) rises with every stored change.
 */
data class RoutingPolicy(
    @JvmField val revision: String = "0",
    @JvmField val mode: String = "all",
    @JvmField val excluded: RoutingSelection = RoutingSelection(),
    @JvmField val included: RoutingSelection = RoutingSelection(),
) {
    /** The selection the mode acts on; "all" has none. */
    fun activeSelection(): RoutingSelection? = when (mode) {
        "include" -> included
        "exclude" -> excluded
        else -> null
    }

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<RoutingPolicy> = JsonPayload(
            "RoutingPolicy",
            { o ->
                RoutingPolicy(
                    o.optional("revision", String.serializer()) ?: "0",
                    o.optional("mode", String.serializer()) ?: "all",
                    o.optional("exclude", RoutingSelection.serializer()) ?: RoutingSelection(),
                    o.optional("include", RoutingSelection.serializer()) ?: RoutingSelection(),
                )
            },
            { value ->
                jsonFields(
                    "revision" to element(value.revision, String.serializer()),
                    "mode" to element(value.mode, String.serializer()),
                    "exclude" to element(value.excluded, RoutingSelection.serializer()),
                    "include" to element(value.included, RoutingSelection.serializer()),
                )
            },
        )
    }
}
