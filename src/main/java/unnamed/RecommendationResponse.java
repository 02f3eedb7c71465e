/*
 * Holds a recommendation response, built either by kotlinx serialization or directly, and checks
 * it against a BootstrapConfig. The response has a schema version, config revision, generation and
 * expiry timestamps, a source and a candidate list. validate runs its checks in a fixed order and
 * stops at the first failure. A revision mismatch or a candidate that does not match a bootstrap
 * profile throws RecommendationStaleException; any other failure is reported through
 * ValidationErrors.fail, after which validate returns. Construction checks nothing, so callers run
 * validate before relying on the fields.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendationResponse {
    public static final RecommendationResponseCompanion Companion = new RecommendationResponseCompanion();
    /**
     * Only the sixth slot, for candidates, holds a serializer, created lazily from ValueFactory in
     * PUBLICATION mode. In that mode racing threads may each build one, but a single value is
     * kept.
     */
    public static final Lazy[] childSerializers;
    /**
     * The only source strings validate accepts.
     */
    public static final Set SUPPORTED_SOURCES;
    public final int schemaVersion;
    public final long configRevision;
    public final String generatedAt;
    public final String validUntil;
    public final String source;
    public final List<RecommendationCandidate> candidates;

    static {
        ValueFactory candidatesSerializer = new ValueFactory(12);
        childSerializers = new Lazy[]{null, null, null, null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, candidatesSerializer)};
        SUPPORTED_SOURCES = kotlin.collections.ArraysKt.toSet(new String[]{"request_ip", "client_hint", "unknown"});
    }

    /**
     * Used by the serialization path: bit k of i says field k was present, and all six fields are
     * required (mask 0x3f, value 63). With candidates missing, i is 31, and 31 & 0x3f is 31, not
     * 63, so the missing-field exception is raised before any field is assigned.
     */
    public RecommendationResponse(int i, int schemaVersion, long configRevision, String generatedAt, String validUntil, String source, List candidates) {
        if (63 != (i & 0x3f)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 63, RecommendationResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.schemaVersion = schemaVersion;
        this.configRevision = configRevision;
        this.generatedAt = generatedAt;
        this.validUntil = validUntil;
        this.source = source;
        this.candidates = candidates;
    }

    public final List getCandidates() {
        return this.candidates;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getValidUntil() {
        return this.validUntil;
    }

    public final void validate(BootstrapConfig bootstrap, Instant now) {
        // Runs before any bootstrap field is read.
        bootstrap.validate();
        // Only schema version 1 is understood; any other value ends in the final failure at the
        // bottom.
        if (this.schemaVersion == 1) {
            // A revision mismatch is treated as staleness rather than a format error, so it throws
            // instead of calling fail.
            if (this.configRevision != bootstrap.configRevision) {
                throw new RecommendationStaleException();
            }
            if (RecommendationResponse.SUPPORTED_SOURCES.contains(this.source)) {
                List candidates = this.candidates;
                int size = candidates.size();
                // There must be between one and six candidates, so both 0 and 7 fail.
                if (1 <= size && size < 7) {
                    ArrayList profileIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(candidates, 10));
                    for (RecommendationCandidate candidate : (Iterable<RecommendationCandidate>) candidates) {
                        profileIds.add(candidate.profileId);
                    }
                    // Profile ids must be unique: for ids [a, b, a] the set has 2 entries against
                    // 3 candidates, so the response is rejected.
                    if (kotlin.collections.CollectionsKt.toSet(profileIds).size() == candidates.size()) {
                        Object parsedGeneratedAt;
                        // Instant.parse expects an ISO-8601 instant. Any throwable becomes a
                        // ResultFailure, which the next line turns into null and so into the
                        // generation-time failure.
                        try {
                            parsedGeneratedAt = Instant.parse(this.generatedAt);
                        } catch (Throwable e) {
                            parsedGeneratedAt = new ResultFailure(e);
                        }
                        Instant generated = (Instant) (parsedGeneratedAt instanceof ResultFailure ? null : parsedGeneratedAt);
                        if (generated != null) {
                            Object parsedValidUntil;
                            try {
                                parsedValidUntil = Instant.parse(this.validUntil);
                            } catch (Throwable e) {
                                parsedValidUntil = new ResultFailure(e);
                            }
                            Instant expiry = (Instant) (parsedValidUntil instanceof ResultFailure ? null : parsedValidUntil);
                            if (expiry != null) {
                                // Both comparisons are strict, so an expiry equal to the
                                // generation time or to now counts as expired.
                                if (expiry.isAfter(generated) && expiry.isAfter(now)) {
                                    Iterable profiles = (Iterable) bootstrap.profiles;
                                    int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(profiles, 10));
                                    // Indexes the bootstrap profiles by id, with a capacity of at
                                    // least 16; if two profiles share an id, the later one wins.
                                    LinkedHashMap profilesById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                                    for (Object profile : profiles) {
                                        profilesById.put(((Profile) profile).id, profile);
                                    }
                                    // Every candidate must point at a known profile with the same node and kind
                                    for (RecommendationCandidate candidate : (Iterable<RecommendationCandidate>) candidates) {
                                        String profileId = candidate.profileId;
                                        String kind = candidate.kind;
                                        String nodeId = candidate.nodeId;
                                        // Candidates are checked one at a time, format first and
                                        // profile lookup last, so one bad candidate stops the loop
                                        // before later candidates are seen. The profile id must be
                                        // non-blank and at most 255 characters.
                                        if (!kotlin.text.StringsKt.isBlank(profileId) && profileId.length() <= 255) {
                                            // The node id must both match Validators.NODE_ID and
                                            // parse as a UUID; failing either check falls through
                                            // to the node id failure below.
                                            if (Validators.NODE_ID.matches(nodeId)) {
                                                Object parsedNodeId;
                                                try {
                                                    parsedNodeId = UUID.fromString(nodeId);
                                                } catch (Throwable e) {
                                                    parsedNodeId = new ResultFailure(e);
                                                }
                                                if (!(parsedNodeId instanceof ResultFailure)) {
                                                    String country = candidate.country;
                                                    if (Validators.COUNTRY.matches(country)) {
                                                        if (BootstrapConfig.SUPPORTED_PROFILE_KINDS.contains(kind)) {
                                                            Profile profile = (Profile) profilesById.get(profileId);
                                                            if (profile == null) {
                                                                throw new RecommendationStaleException();
                                                            }
                                                            // Node ids are compared ignoring case and kinds
                                                            // exactly, so a bootstrap node id in upper case
                                                            // still matches the same id in lower case.
                                                            if (!kotlin.text.StringsKt.equals(profile.nodeId, nodeId, true) || !Intrinsics.areEqual(profile.kind, kind)) {
                                                                throw new RecommendationStaleException();
                                                            }
                                                            // Moves on to the next candidate; when all of them
                                                            // pass, the loop ends and validate returns normally.
                                                            continue;
                                                        }
                                                        ValidationErrors.fail("unsupported recommendation profile kind");
                                                        return;
                                                    }
                                                    ValidationErrors.fail("invalid recommendation country");
                                                    return;
                                                }
                                            }
                                            ValidationErrors.fail("invalid recommendation node id");
                                            return;
                                        }
                                        ValidationErrors.fail("invalid recommendation profile id");
                                        // Leaves the loop so that the method returns right after,
                                        // like the other failures.
                                        break;
                                    }
                                    return;
                                }
                                ValidationErrors.fail("expired recommendation");
                                return;
                            }
                            ValidationErrors.fail("invalid recommendation expiry");
                            return;
                        }
                        ValidationErrors.fail("invalid recommendation generation time");
                        return;
                    }
                    ValidationErrors.fail("duplicate recommendation candidate");
                    return;
                }
                ValidationErrors.fail("invalid recommendation candidate count");
                return;
            }
            ValidationErrors.fail("unsupported recommendation source");
            return;
        }
        ValidationErrors.fail("unsupported recommendation schema");
    }

    /**
     * Compares all six fields, with candidates compared by list equality, so their order matters.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RecommendationResponse)) {
            return false;
        }
        RecommendationResponse other = (RecommendationResponse) object;
        if (this.schemaVersion != other.schemaVersion) {
            return false;
        }
        if (this.configRevision != other.configRevision) {
            return false;
        }
        if (!Intrinsics.areEqual(this.generatedAt, other.generatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validUntil, other.validUntil)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, other.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.candidates, other.candidates)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds schemaVersion, configRevision, generatedAt, validUntil and source in that order
        // through the hash helpers with multiplier 31, then adds the candidates hash.
        int result = StringHashes.combine(StringHashes.combine(StringHashes.combine(LongHashes.combine(Integer.hashCode(this.schemaVersion) * 31, 31, this.configRevision), 31, this.generatedAt), 31, this.validUntil), 31, this.source);
        return this.candidates.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists every field by name inside RecommendationResponse(...), with generatedAt and
        // validUntil appended through Builders.appendPair.
        StringBuilder stringBuilder = new StringBuilder("RecommendationResponse(schemaVersion=");
        stringBuilder.append(this.schemaVersion);
        stringBuilder.append(", configRevision=");
        stringBuilder.append(this.configRevision);
        Builders.appendPair(stringBuilder, ", generatedAt=", this.generatedAt, ", validUntil=", this.validUntil);
        return stringBuilder.append(", source=").append(this.source).append(", candidates=").append(this.candidates).append(")").toString();
    }

    /**
     * Direct constructor with no presence mask and no checks, so validate must be called
     * separately.
     */
    public RecommendationResponse(int schemaVersion, long configRevision, String generatedAt, String validUntil, String source, List candidates) {
        this.schemaVersion = schemaVersion;
        this.configRevision = configRevision;
        this.generatedAt = generatedAt;
        this.validUntil = validUntil;
        this.source = source;
        this.candidates = candidates;
    }
}
