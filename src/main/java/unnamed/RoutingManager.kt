package unnamed

import kotlinx.serialization.json.Json

/**
 * The app's routing: the access the service and the routing screens share, and the user's routing
 * draft. Toggles edit the draft (each stored change raises its revision); apply commits it through
 * the rules-first routing of the live VPN service.
 */
class RoutingManager(private val services: RoutingServiceRegistry) {
    @JvmField
    val access = RoutingAccess()

    private val json = Json { ignoreUnknownKeys = true }

    @JvmField
    val activation = ActivationState(json.encodeToString(RoutingPolicy.serializer(), RoutingPolicy()))

    fun policy(): RoutingPolicy = json.decodeFromString(RoutingPolicy.serializer(), activation.readDraft())

    /** "all", "include" or "exclude": what the selections mean. */
    fun setMode(mode: String) {
        require(mode in setOf("all", "include", "exclude")) { "unknown routing mode $mode" }
        edit { it.copy(mode = mode) }
    }

    /** Selects or clears a branded service in the selection the mode acts on. */
    fun toggleService(id: String, selected: Boolean) {
        edit { policy ->
            when (policy.mode) {
                "include" -> policy.copy(included = policy.included.withService(id, selected))
                "exclude" -> policy.copy(excluded = policy.excluded.withService(id, selected))
                else -> policy
            }
        }
    }

    /** The filter screen's editor lists of the profile it last saved, so a screen made again resumes them. */
    @Volatile
    var editorDraft: SyncUpdate? = null

    /**
     * Stores the filter screen's profile (its JSON) as the draft under the next revision with the
     * editor's lists, and answers the stored profile. It does not suspend; the continuation is the
     * caller's.
     */
    fun save(policyJson: String, draft: SyncUpdate, continuation: Any?): RoutingPolicy {
        val requested = json.decodeFromString(RoutingPolicy.serializer(), policyJson)
        edit { requested.copy(revision = it.revision) }
        editorDraft = draft
        return policy()
    }

    /**
     * A domain rule (the editor's text and on flag) in its canonical JSON, as the filter screen's save
     * decodes it (RuleEntry): the domain trimmed, lowercased, without a trailing dot. Text that is no
     * domain name is refused.
     */
    fun encodeEntry(value: String, enabled: Boolean): String {
        val domain = value.trim().lowercase().removeSuffix(".")
        require(domain.length <= 253 && DOMAIN.matches(domain)) { "not a domain name: $value" }
        return DraftJson.format.encodeToString(RuleEntry.serializer(), RuleEntry(domain, enabled))
    }

    /** Stores the edited draft under the next revision; an exhausted revision refuses the edit. */
    private fun edit(change: (RoutingPolicy) -> RoutingPolicy) {
        synchronized(activation) {
            val current = policy()
            val next = change(current)
            if (next == current) return
            val revision = java.lang.Long.parseUnsignedLong(current.revision)
            check(revision != -1L) { "routing policy revision exhausted" }
            activation.writeDraft(json.encodeToString(RoutingPolicy.serializer(), next.copy(revision = java.lang.Long.toUnsignedString(revision + 1))))
        }
    }

    /** Commits the draft: the live service's routing opens its journal and applies it to the running tunnel. */
    suspend fun apply(): Result<Unit> = runCatching {
        val routing = checkNotNull(services.current.get()?.rulesFirst) { "routing service unavailable" }
        routing.ensureJournal().getOrThrow()
        val draft = activation.readDraft()
        routing.applyRouting(draft, json.decodeFromString(RoutingPolicy.serializer(), draft), false)
    }

    private companion object {
        val DOMAIN = Regex("([a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?\\.)+[a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?")
    }
}
