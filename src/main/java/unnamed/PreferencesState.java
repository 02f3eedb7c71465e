/*
 * Holds an immutable snapshot of preference and connection state: favourite keys, selected server
 * and filters, subscription refresh schedule and outcome, and recent connection routes, successes
 * and failures. The mask constructor builds an instance in which absent fields fall back to the
 * same defaults as the no-argument constructor. The static childSerializers array lazily supplies
 * entries only for the three collection-valued fields. copy takes the masked fields from an
 * existing state and the rest from its arguments, then hands everything to the plain all-fields
 * constructor. equals, hashCode and toString all cover the seventeen fields in declaration order.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesState {
    public static final PreferencesStateCompanion Companion = new PreferencesStateCompanion();
    /**
     * Has one slot per field in declaration order, 17 in all. Only slots 1, 15 and 16
     * (favouriteKeys, connectionRouteHistory and connectionAttemptFailures) hold Lazy values;
     * every other slot is null.
     */
    public static final Lazy[] childSerializers;
    public final int schemaVersion;
    public final Set favouriteKeys;
    public final String selectedServerKey;
    public final String variantFilter;
    public final String selectedProtocolOverride;
    public final String subscriptionUrl;
    public final int autoRefreshIntervalHours;
    public final long lastRefreshAttemptAt;
    public final long lastRefreshSuccessAt;
    public final String lastRefreshError;
    public final int lastRefreshSkippedCount;
    public final RouteSelection automaticConnectionSelection;
    public final RecommendationCache recommendationCache;
    public final ConnectionSuccess lastConnectionSuccess;
    public final ConnectionRoute lastConnectionRoute;
    public final List connectionRouteHistory;
    public final Map connectionAttemptFailures;

    static {
        ServiceSupplier supplier = new ServiceSupplier(26);
        // With PUBLICATION mode, concurrent first reads may each run the supplier, but only one
        // result is published to all readers, so a supplier can run more than once.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Array positions match field indices, so adding or reordering fields means moving the
        // non-null entries to match.
        childSerializers = new Lazy[]{null, kotlin.LazyKt.lazy(mode, supplier), null, null, null, null, null, null, null, null,
                null, null, null, null, null, kotlin.LazyKt.lazy(mode, new ServiceSupplier(27)),
                kotlin.LazyKt.lazy(mode, new ServiceSupplier(28))};
    }

    // Each bit of mask marks a field that was present; absent fields take their defaults.
    public PreferencesState(int mask, int schemaVersion, Set favouriteKeys, String selectedServerKey,
            String variantFilter, String selectedProtocolOverride, String subscriptionUrl,
            int autoRefreshIntervalHours, long lastRefreshAttemptAt, long lastRefreshSuccessAt,
            String lastRefreshError, int lastRefreshSkippedCount, RouteSelection automaticConnectionSelection,
            RecommendationCache recommendationCache, ConnectionSuccess lastConnectionSuccess,
            ConnectionRoute lastConnectionRoute, List connectionRouteHistory, Map connectionAttemptFailures) {
        // The bit with value 2^n stands for field n, counting from 0 in declaration order. So bit
        // 1 is schemaVersion and bit 65536 is connectionAttemptFailures. Mask 0 yields exactly the
        // no-argument defaults, and mask 3 keeps only the passed schemaVersion and favouriteKeys.
        this.schemaVersion = (mask & 1) == 0 ? 1 : schemaVersion;
        if ((mask & 2) == 0) {
            // Absent collections default to empty rather than null. hashCode relies on this
            // because it dereferences favouriteKeys and connectionAttemptFailures without a null
            // check.
            this.favouriteKeys = SetsKt.emptySet();
        } else {
            this.favouriteKeys = favouriteKeys;
        }
        if ((mask & 4) == 0) {
            this.selectedServerKey = null;
        } else {
            this.selectedServerKey = selectedServerKey;
        }
        if ((mask & 8) == 0) {
            this.variantFilter = null;
        } else {
            this.variantFilter = variantFilter;
        }
        if ((mask & 16) == 0) {
            this.selectedProtocolOverride = null;
        } else {
            this.selectedProtocolOverride = selectedProtocolOverride;
        }
        if ((mask & 32) == 0) {
            // subscriptionUrl defaults to an empty string, unlike the other absent strings, which
            // become null.
            this.subscriptionUrl = "";
        } else {
            this.subscriptionUrl = subscriptionUrl;
        }
        if ((mask & 64) == 0) {
            // An absent refresh interval becomes 6, the same value the no-argument constructor
            // passes.
            this.autoRefreshIntervalHours = 6;
        } else {
            this.autoRefreshIntervalHours = autoRefreshIntervalHours;
        }
        if ((mask & 128) == 0) {
            // Absent timestamps and the skipped count start at 0.
            this.lastRefreshAttemptAt = 0L;
        } else {
            this.lastRefreshAttemptAt = lastRefreshAttemptAt;
        }
        if ((mask & 256) == 0) {
            this.lastRefreshSuccessAt = 0L;
        } else {
            this.lastRefreshSuccessAt = lastRefreshSuccessAt;
        }
        if ((mask & 512) == 0) {
            this.lastRefreshError = null;
        } else {
            this.lastRefreshError = lastRefreshError;
        }
        if ((mask & 1024) == 0) {
            this.lastRefreshSkippedCount = 0;
        } else {
            this.lastRefreshSkippedCount = lastRefreshSkippedCount;
        }
        if ((mask & 2048) == 0) {
            this.automaticConnectionSelection = null;
        } else {
            this.automaticConnectionSelection = automaticConnectionSelection;
        }
        if ((mask & 4096) == 0) {
            this.recommendationCache = null;
        } else {
            this.recommendationCache = recommendationCache;
        }
        if ((mask & 8192) == 0) {
            this.lastConnectionSuccess = null;
        } else {
            this.lastConnectionSuccess = lastConnectionSuccess;
        }
        if ((mask & 16384) == 0) {
            this.lastConnectionRoute = null;
        } else {
            this.lastConnectionRoute = lastConnectionRoute;
        }
        // Bits 32768 and 65536 are the last two checked, so any higher bits in mask have no
        // effect.
        this.connectionRouteHistory = (mask & 32768) == 0 ? CollectionsKt.emptyList() : connectionRouteHistory;
        this.connectionAttemptFailures = (mask & 65536) == 0 ? MapsKt.emptyMap() : connectionAttemptFailures;
    }

    // Fields whose bit is set in mask are taken from state; schemaVersion is always kept.
    public static PreferencesState copy(PreferencesState state, Set favouriteKeys, String selectedServerKey,
            String variantFilter, String selectedProtocolOverride, String subscriptionUrl,
            long lastRefreshAttemptAt, long lastRefreshSuccessAt, String lastRefreshError,
            int lastRefreshSkippedCount, RouteSelection automaticConnectionSelection,
            RecommendationCache recommendationCache, ConnectionSuccess lastConnectionSuccess,
            ConnectionRoute lastConnectionRoute, List connectionRouteHistory, Map connectionAttemptFailures,
            int mask) {
        int schemaVersion = state.schemaVersion;
        // Mask 131070 (bits 2 through 65536) copies every field from state and gives an instance
        // equal to it. Mask 2 takes only favouriteKeys from state; all other fields come from the
        // arguments, apart from the refresh interval.
        if ((mask & 2) != 0) {
            favouriteKeys = state.favouriteKeys;
        }
        if ((mask & 4) != 0) {
            selectedServerKey = state.selectedServerKey;
        }
        if ((mask & 8) != 0) {
            variantFilter = state.variantFilter;
        }
        if ((mask & 16) != 0) {
            selectedProtocolOverride = state.selectedProtocolOverride;
        }
        if ((mask & 32) != 0) {
            subscriptionUrl = state.subscriptionUrl;
        }
        // There is no autoRefreshIntervalHours parameter. With bit 64 set the value comes from
        // state; otherwise it is 0, not the default 6.
        int autoRefreshIntervalHours = (mask & 64) != 0 ? state.autoRefreshIntervalHours : 0;
        if ((mask & 128) != 0) {
            lastRefreshAttemptAt = state.lastRefreshAttemptAt;
        }
        if ((mask & 256) != 0) {
            lastRefreshSuccessAt = state.lastRefreshSuccessAt;
        }
        if ((mask & 512) != 0) {
            lastRefreshError = state.lastRefreshError;
        }
        if ((mask & 1024) != 0) {
            lastRefreshSkippedCount = state.lastRefreshSkippedCount;
        }
        if ((mask & 2048) != 0) {
            automaticConnectionSelection = state.automaticConnectionSelection;
        }
        if ((mask & 4096) != 0) {
            recommendationCache = state.recommendationCache;
        }
        if ((mask & 8192) != 0) {
            lastConnectionSuccess = state.lastConnectionSuccess;
        }
        if ((mask & 16384) != 0) {
            lastConnectionRoute = state.lastConnectionRoute;
        }
        if ((mask & 32768) != 0) {
            connectionRouteHistory = state.connectionRouteHistory;
        }
        if ((mask & 65536) != 0) {
            connectionAttemptFailures = state.connectionAttemptFailures;
        }
        // The plain constructor stores values as given, so a null collection argument whose bit is
        // clear ends up in the result unchanged.
        return new PreferencesState(schemaVersion, favouriteKeys, selectedServerKey, variantFilter,
                selectedProtocolOverride, subscriptionUrl, autoRefreshIntervalHours, lastRefreshAttemptAt,
                lastRefreshSuccessAt, lastRefreshError, lastRefreshSkippedCount, automaticConnectionSelection,
                recommendationCache, lastConnectionSuccess, lastConnectionRoute, connectionRouteHistory,
                connectionAttemptFailures);
    }

    /**
     * Compares the seventeen fields in declaration order and returns false at the first mismatch.
     * Primitives are compared by value; references go through Intrinsics.areEqual, which treats
     * two nulls as equal and otherwise calls equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null.
        if (!(obj instanceof PreferencesState)) {
            return false;
        }
        PreferencesState other = (PreferencesState) obj;
        if (schemaVersion != other.schemaVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(favouriteKeys, other.favouriteKeys)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedServerKey, other.selectedServerKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(variantFilter, other.variantFilter)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedProtocolOverride, other.selectedProtocolOverride)) {
            return false;
        }
        if (!Intrinsics.areEqual(subscriptionUrl, other.subscriptionUrl)) {
            return false;
        }
        if (autoRefreshIntervalHours != other.autoRefreshIntervalHours) {
            return false;
        }
        if (lastRefreshAttemptAt != other.lastRefreshAttemptAt) {
            return false;
        }
        if (lastRefreshSuccessAt != other.lastRefreshSuccessAt) {
            return false;
        }
        if (!Intrinsics.areEqual(lastRefreshError, other.lastRefreshError)) {
            return false;
        }
        if (lastRefreshSkippedCount != other.lastRefreshSkippedCount) {
            return false;
        }
        if (!Intrinsics.areEqual(automaticConnectionSelection, other.automaticConnectionSelection)) {
            return false;
        }
        if (!Intrinsics.areEqual(recommendationCache, other.recommendationCache)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastConnectionSuccess, other.lastConnectionSuccess)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastConnectionRoute, other.lastConnectionRoute)) {
            return false;
        }
        if (!Intrinsics.areEqual(connectionRouteHistory, other.connectionRouteHistory)) {
            return false;
        }
        if (!Intrinsics.areEqual(connectionAttemptFailures, other.connectionAttemptFailures)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same seventeen fields that equals compares, using the multiplier 31, so equal
     * states give equal hashes. Null optional fields contribute 0.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(schemaVersion) * 31;
        // favouriteKeys is dereferenced here, and connectionAttemptFailures at the end, without
        // null checks. A null passed through the plain constructor makes this throw
        // NullPointerException.
        result = (favouriteKeys.hashCode() + result) * 31;
        result = (result + (selectedServerKey == null ? 0 : selectedServerKey.hashCode())) * 31;
        result = (result + (variantFilter == null ? 0 : variantFilter.hashCode())) * 31;
        // The helper calls receive the running value and the multiplier 31 along with
        // subscriptionUrl, the refresh interval, both timestamps, the skipped count and, further
        // down, the route history.
        result = StringHashes.combine(
                (result + (selectedProtocolOverride == null ? 0 : selectedProtocolOverride.hashCode())) * 31, 31,
                subscriptionUrl);
        result = LongHashes.combine(
                LongHashes.combine(Builders.combineInt(autoRefreshIntervalHours, result, 31), 31, lastRefreshAttemptAt),
                31, lastRefreshSuccessAt);
        result = (result + (lastRefreshError == null ? 0 : lastRefreshError.hashCode())) * 31;
        result = Builders.combineInt(lastRefreshSkippedCount, result, 31);
        result = (result + (automaticConnectionSelection == null ? 0 : automaticConnectionSelection.hashCode())) * 31;
        result = (result + (recommendationCache == null ? 0 : recommendationCache.hashCode())) * 31;
        result = (result + (lastConnectionSuccess == null ? 0 : lastConnectionSuccess.hashCode())) * 31;
        result = (result + (lastConnectionRoute == null ? 0 : lastConnectionRoute.hashCode())) * 31;
        result = Builders.combineHash(connectionRouteHistory, result, 31);
        // The last field is added without a trailing multiply, which ends the chain.
        return connectionAttemptFailures.hashCode() + result;
    }

    /**
     * Produces PreferencesState(name=value, ...) with fields in declaration order. The helper
     * calls receive field values interleaved with the label of the following field, so labels and
     * values must be kept in step when editing.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PreferencesState(schemaVersion=");
        builder.append(schemaVersion);
        builder.append(", favouriteKeys=");
        builder.append(favouriteKeys);
        builder.append(", selectedServerKey=");
        Builders.appendPair(builder, selectedServerKey, ", variantFilter=", variantFilter,
                ", selectedProtocolOverride=");
        Builders.appendPair(builder, selectedProtocolOverride, ", subscriptionUrl=", subscriptionUrl,
                ", autoRefreshIntervalHours=");
        builder.append(autoRefreshIntervalHours);
        builder.append(", lastRefreshAttemptAt=");
        builder.append(lastRefreshAttemptAt);
        BuilderAppends.appendLong(builder, ", lastRefreshSuccessAt=", lastRefreshSuccessAt, ", lastRefreshError=");
        return builder.append(lastRefreshError).append(", lastRefreshSkippedCount=").append(lastRefreshSkippedCount)
                .append(", automaticConnectionSelection=").append(automaticConnectionSelection)
                .append(", recommendationCache=").append(recommendationCache)
                .append(", lastConnectionSuccess=").append(lastConnectionSuccess)
                .append(", lastConnectionRoute=").append(lastConnectionRoute)
                .append(", connectionRouteHistory=").append(connectionRouteHistory)
                .append(", connectionAttemptFailures=").append(connectionAttemptFailures)
                .append(")").toString();
    }

    /**
     * Stores every argument as given, with no defaults or null checks. Both copy and the
     * no-argument constructor end up here.
     */
    public PreferencesState(int schemaVersion, Set favouriteKeys, String selectedServerKey, String variantFilter,
            String selectedProtocolOverride, String subscriptionUrl, int autoRefreshIntervalHours,
            long lastRefreshAttemptAt, long lastRefreshSuccessAt, String lastRefreshError,
            int lastRefreshSkippedCount, RouteSelection automaticConnectionSelection,
            RecommendationCache recommendationCache, ConnectionSuccess lastConnectionSuccess,
            ConnectionRoute lastConnectionRoute, List connectionRouteHistory, Map connectionAttemptFailures) {
        this.schemaVersion = schemaVersion;
        this.favouriteKeys = favouriteKeys;
        this.selectedServerKey = selectedServerKey;
        this.variantFilter = variantFilter;
        this.selectedProtocolOverride = selectedProtocolOverride;
        this.subscriptionUrl = subscriptionUrl;
        this.autoRefreshIntervalHours = autoRefreshIntervalHours;
        this.lastRefreshAttemptAt = lastRefreshAttemptAt;
        this.lastRefreshSuccessAt = lastRefreshSuccessAt;
        this.lastRefreshError = lastRefreshError;
        this.lastRefreshSkippedCount = lastRefreshSkippedCount;
        this.automaticConnectionSelection = automaticConnectionSelection;
        this.recommendationCache = recommendationCache;
        this.lastConnectionSuccess = lastConnectionSuccess;
        this.lastConnectionRoute = lastConnectionRoute;
        this.connectionRouteHistory = connectionRouteHistory;
        this.connectionAttemptFailures = connectionAttemptFailures;
    }

    /**
     * Uses the same defaults as the mask constructor with mask 0, so both routes produce equal
     * instances.
     */
    public PreferencesState() {
        this(1, SetsKt.emptySet(), null, null, null, "", 6, 0L, 0L, null, 0, null, null, null, null, CollectionsKt.emptyList(), MapsKt.emptyMap());
    }
}
