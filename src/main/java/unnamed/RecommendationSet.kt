package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/** Recommended servers for a route selection, valid under one config revision until validUntil. */
data class RecommendationSet(
    @JvmField val schemaVersion: Int,
    @JvmField val configRevision: Long,
    @JvmField val generatedAt: String,
    @JvmField val validUntil: String,
    @JvmField val source: String,
    @JvmField val candidates: List<RecommendationCandidate>,
) {
    /**
     * A set made under another config revision, or naming a profile the bootstrap does not hold
     * (or holds on another node or kind), is stale: the caller refreshes the bootstrap and asks again.
     */
    fun validate(bootstrap: Bootstrap, now: java.time.Instant) {
        bootstrap.validate()
        require(schemaVersion == 1) { "unsupported recommendation schema" }
        if (configRevision != bootstrap.configRevision) throw RecommendationStaleException()
        require(source in setOf("request_ip", "hint", "history")) { "unsupported recommendation source" }
        require(candidates.size in 1..6) { "invalid recommendation candidate count" }
        require(candidates.map { it.profileId }.toSet().size == candidates.size) { "duplicate recommendation candidate" }
        val generated = runCatching { java.time.Instant.parse(generatedAt) }.getOrNull()
        requireNotNull(generated) { "invalid recommendation generation time" }
        val expiry = runCatching { java.time.Instant.parse(validUntil) }.getOrNull()
        requireNotNull(expiry) { "invalid recommendation expiry" }
        require(expiry.isAfter(generated) && expiry.isAfter(now)) { "expired recommendation" }
        val profiles = bootstrap.profiles.associateBy { it.id }
        for (candidate in candidates) {
            require(candidate.profileId.isNotBlank() && candidate.profileId.length <= 255) { "invalid recommendation profile id" }
            require(ApiServiceImpl.isCanonicalUuid(candidate.nodeId)) { "invalid recommendation node id" }
            require(Regex("^[A-Z]{2}$").matches(candidate.country)) { "invalid recommendation country" }
            require(candidate.kind in Bootstrap.SUPPORTED_KINDS) { "unsupported recommendation profile kind" }
            val profile = profiles[candidate.profileId] ?: throw RecommendationStaleException()
            if (!profile.nodeId.equals(candidate.nodeId, ignoreCase = true) || profile.kind != candidate.kind) {
                throw RecommendationStaleException()
            }
        }
    }

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<RecommendationSet> = JsonPayload(
            "RecommendationSet",
            { o ->
                RecommendationSet(
                    o.field("schema_version", Int.serializer()),
                    o.field("config_revision", Long.serializer()),
                    o.field("generated_at", String.serializer()),
                    o.field("valid_until", String.serializer()),
                    o.field("source", String.serializer()),
                    o.field("candidates", ListSerializer(RecommendationCandidate.serializer())),
                )
            },
            { value ->
                jsonFields(
                    "schema_version" to element(value.schemaVersion, Int.serializer()),
                    "config_revision" to element(value.configRevision, Long.serializer()),
                    "generated_at" to element(value.generatedAt, String.serializer()),
                    "valid_until" to element(value.validUntil, String.serializer()),
                    "source" to element(value.source, String.serializer()),
                    "candidates" to element(value.candidates, ListSerializer(RecommendationCandidate.serializer())),
                )
            },
        )
    }
}
