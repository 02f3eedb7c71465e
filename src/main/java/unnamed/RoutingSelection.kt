package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * What one side of a routing policy names: branded services (with chosen facets), launcher apps
 * (package names) and domains. Empty fields are left out of its JSON.
 */
data class RoutingSelection(
    @JvmField val selectedServiceIds: List<String> = emptyList(),
    @JvmField val serviceFacets: Map<String, List<String>> = emptyMap(),
    @JvmField val applications: List<String> = emptyList(),
    @JvmField val domains: List<String> = emptyList(),
) {
    /** The selection's domains as rule entries (each on), as a draft's rule list is made from them (AppUtils.toRuleList). */
    val entries: List<RuleEntry> get() = domains.map { RuleEntry(it, true) }

    fun isEmpty(): Boolean = selectedServiceIds.isEmpty() && applications.isEmpty() && domains.isEmpty()

    /** The selection with the service added or removed; its facets go with it. */
    fun withService(id: String, selected: Boolean): RoutingSelection = if (selected) {
        if (id in selectedServiceIds) this else copy(selectedServiceIds = selectedServiceIds + id)
    } else {
        copy(selectedServiceIds = selectedServiceIds - id, serviceFacets = serviceFacets - id)
    }

    companion object {
        /** copy for the Java callers (the filter screen's view model): a null argument keeps that field; the mask is not read. */
        @JvmStatic
        fun copy(selection: RoutingSelection, selectedServiceIds: List<String>?, serviceFacets: Map<String, List<String>>?, applications: List<String>?, domains: List<String>?, mask: Int): RoutingSelection =
            selection.copy(
                selectedServiceIds = selectedServiceIds ?: selection.selectedServiceIds,
                serviceFacets = serviceFacets ?: selection.serviceFacets,
                applications = applications ?: selection.applications,
                domains = domains ?: selection.domains,
            )

        private val strings = ListSerializer(String.serializer())
        private val facets = MapSerializer(String.serializer(), strings)

        @JvmStatic
        fun serializer(): KSerializer<RoutingSelection> = JsonPayload(
            "RoutingSelection",
            { o ->
                RoutingSelection(
                    o.optional("selected_service_ids", strings) ?: emptyList(),
                    o.optional("service_facets", facets) ?: emptyMap(),
                    o.optional("applications", strings) ?: emptyList(),
                    o.optional("domains", strings) ?: emptyList(),
                )
            },
            { value ->
                jsonFields(
                    "selected_service_ids" to element(value.selectedServiceIds.ifEmpty { null }, strings),
                    "service_facets" to element(value.serviceFacets.ifEmpty { null }, facets),
                    "applications" to element(value.applications.ifEmpty { null }, strings),
                    "domains" to element(value.domains.ifEmpty { null }, strings),
                )
            },
        )
    }
}
