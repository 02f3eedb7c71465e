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
    /** The routing catalog's digest the chosen service facets come from; blank until a facet is chosen. */
    @JvmField val catalogDigest: String = "",
) {
    /** The selection the mode acts on; "all" has none. */
    fun activeSelection(): RoutingSelection? = when (mode) {
        "include" -> included
        "exclude" -> excluded
        else -> null
    }

    companion object {
        /** copy for the Java callers (the filter screen's view model): a null argument keeps that field; the mask is not read. */
        @JvmStatic
        fun copy(policy: RoutingPolicy, revision: String?, mode: String?, excluded: RoutingSelection?, included: RoutingSelection?, catalogDigest: String?, mask: Int): RoutingPolicy =
            policy.copy(
                revision = revision ?: policy.revision,
                mode = mode ?: policy.mode,
                excluded = excluded ?: policy.excluded,
                included = included ?: policy.included,
                catalogDigest = catalogDigest ?: policy.catalogDigest,
            )

        @JvmStatic
        fun serializer(): KSerializer<RoutingPolicy> = JsonPayload(
            "RoutingPolicy",
            { o ->
                RoutingPolicy(
                    o.optional("revision", String.serializer()) ?: "0",
                    o.optional("mode", String.serializer()) ?: "all",
                    o.optional("exclude", RoutingSelection.serializer()) ?: RoutingSelection(),
                    o.optional("include", RoutingSelection.serializer()) ?: RoutingSelection(),
                    o.optional("catalog_digest", String.serializer()) ?: "",
                )
            },
            { value ->
                jsonFields(
                    "revision" to element(value.revision, String.serializer()),
                    "mode" to element(value.mode, String.serializer()),
                    "exclude" to element(value.excluded, RoutingSelection.serializer()),
                    "include" to element(value.included, RoutingSelection.serializer()),
                    "catalog_digest" to element(value.catalogDigest.ifEmpty { null }, String.serializer()),
                )
            },
        )
    }
}
