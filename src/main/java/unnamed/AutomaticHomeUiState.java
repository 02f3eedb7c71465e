/*
 * Immutable snapshot of the automatic-connect home screen. It holds map search and attempt data,
 * the network region, the enabled flag and availability, the chosen candidate, the country codes,
 * the connection status with its country and failure, and readiness flags. The mask constructor
 * fills unset arguments with defaults. copy keeps chosen fields from an existing state and
 * replaces the rest, and canAutoConnect combines several fields into one decision. equals,
 * hashCode and toString all reserve a "mapSource" slot between mapAttempt and networkRegion; no
 * field backs it, and it is always treated as null.
 */
package unnamed;

import java.util.List;

/**
 * availability, selection and status must be non-null, because hashCode calls their hashCode
 * directly and would throw NullPointerException otherwise. countryCodes must be non-null for
 * canAutoConnect, which calls isEmpty on it without a check.
 */
public final class AutomaticHomeUiState {
    public final MapSearch mapSearch;
    public final MapAttempt mapAttempt;
    public final NetworkRegion networkRegion;
    public final boolean enabled;
    public final Availability availability;
    /**
     * Only the full constructor and copy can set this; the mask constructor always passes null
     * here.
     */
    public final String quotaDisconnectAt;
    public final Candidate selection;
    public final List countryCodes;
    public final ConnectionStatus status;
    public final String connectedCountryCode;
    public final Failure failure;
    public final boolean transportStopped;
    public final boolean isCoreAvailable;
    public final boolean canControlConnection;
    public final boolean accessReady;
    /**
     * canAutoConnect requires this to be true, and it defaults to true when masked.
     */
    public final boolean selectionPhaseIdle;

    // each set bit of mask replaces the matching argument by its default
    public AutomaticHomeUiState(MapSearch mapSearch, MapAttempt mapAttempt, NetworkRegion networkRegion, boolean enabled,
            Availability availability, Candidate selection, List countryCodes, ConnectionStatus status,
            String connectedCountryCode, Failure failure, boolean transportStopped, boolean isCoreAvailable,
            boolean canControlConnection, boolean accessReady, boolean selectionPhaseIdle, int mask) {
        // Bits 0x4 and 0x40 are never tested, and quotaDisconnectAt has no parameter here, so it
        // is always null. The availability default depends on the effective enabled value. With
        // mask 0x20 and enabled true it becomes Available, but with mask 0x30 enabled is forced
        // false, giving ClosedResource. With every bit set, transportStopped defaults to false, so
        // such a state never passes canAutoConnect.
        this((mask & 0x1) != 0 ? null : mapSearch,
                (mask & 0x2) != 0 ? null : mapAttempt,
                (mask & 0x8) != 0 ? null : networkRegion,
                (mask & 0x10) != 0 ? false : enabled,
                (mask & 0x20) != 0
                        ? ((mask & 0x10) == 0 && enabled ? Availability.Available : Availability.ClosedResource)
                        : availability,
                null,
                (mask & 0x80) != 0 ? new Candidate("best", null) : selection,
                (mask & 0x100) != 0 ? NoItems.LIST : countryCodes,
                (mask & 0x200) != 0 ? ConnectionStatus.NotConnected : status,
                (mask & 0x400) != 0 ? null : connectedCountryCode,
                (mask & 0x800) != 0 ? null : failure,
                (mask & 0x1000) != 0 ? false : transportStopped,
                (mask & 0x2000) != 0 ? true : isCoreAvailable,
                (mask & 0x4000) != 0 ? true : canControlConnection,
                (mask & 0x8000) != 0 ? true : accessReady,
                (mask & 0x10000) != 0 ? true : selectionPhaseIdle);
    }

    /**
     * Stores each argument as given, with no null checks; the countryCodes list reference is kept,
     * not copied.
     */
    public AutomaticHomeUiState(MapSearch mapSearch, MapAttempt mapAttempt, NetworkRegion networkRegion, boolean enabled,
            Availability availability, String quotaDisconnectAt, Candidate selection, List countryCodes,
            ConnectionStatus status, String connectedCountryCode, Failure failure, boolean transportStopped,
            boolean isCoreAvailable, boolean canControlConnection, boolean accessReady, boolean selectionPhaseIdle) {
        this.mapSearch = mapSearch;
        this.mapAttempt = mapAttempt;
        this.networkRegion = networkRegion;
        this.enabled = enabled;
        this.availability = availability;
        this.quotaDisconnectAt = quotaDisconnectAt;
        this.selection = selection;
        this.countryCodes = countryCodes;
        this.status = status;
        this.connectedCountryCode = connectedCountryCode;
        this.failure = failure;
        this.transportStopped = transportStopped;
        this.isCoreAvailable = isCoreAvailable;
        this.canControlConnection = canControlConnection;
        this.accessReady = accessReady;
        this.selectionPhaseIdle = selectionPhaseIdle;
    }

    /**
     * For the fields it takes, a set bit keeps the value from state and a clear bit takes the
     * argument. networkRegion, enabled, selection, countryCodes, isCoreAvailable, accessReady and
     * selectionPhaseIdle always come from state. For example, mask 0x5C63
     * (0x1|0x2|0x20|0x40|0x400|0x800|0x1000|0x4000) keeps everything and replaces only status.
     */
    public static AutomaticHomeUiState copy(final AutomaticHomeUiState state, final Availability availability,
            final String quotaDisconnectAt, final ConnectionStatus status, final Failure failure,
            final boolean transportStopped, final boolean canControlConnection, final int mask) {
        // mapSearch, mapAttempt and connectedCountryCode have no parameter, so a clear bit turns
        // them into null rather than into a new value.
        final MapSearch mapSearch = (mask & 0x1) != 0 ? state.mapSearch : null;
        final MapAttempt mapAttempt = (mask & 0x2) != 0 ? state.mapAttempt : null;
        final Availability newAvailability = (mask & 0x20) != 0 ? state.availability : availability;
        final String newQuotaDisconnectAt = (mask & 0x40) != 0 ? state.quotaDisconnectAt : quotaDisconnectAt;
        final ConnectionStatus newStatus = (mask & 0x200) != 0 ? state.status : status;
        final String newConnectedCountryCode = (mask & 0x400) != 0 ? state.connectedCountryCode : null;
        final Failure newFailure = (mask & 0x800) != 0 ? state.failure : failure;
        final boolean newTransportStopped = (mask & 0x1000) != 0 ? state.transportStopped : transportStopped;
        final boolean newCanControlConnection = (mask & 0x4000) != 0 ? state.canControlConnection : canControlConnection;
        return new AutomaticHomeUiState(mapSearch, mapAttempt, state.networkRegion, state.enabled, newAvailability,
                newQuotaDisconnectAt, state.selection, state.countryCodes, newStatus, newConnectedCountryCode, newFailure,
                newTransportStopped, state.isCoreAvailable, newCanControlConnection, state.accessReady,
                state.selectionPhaseIdle);
    }

    /**
     * All five conditions must hold: Available, at least one country code, an idle selection
     * phase, a stopped transport, and a status of NotConnected or Failed. For example, a state
     * that is Available, has codes ["de"], is idle and stopped, and has status Failed returns
     * true. The same state with transportStopped false returns false.
     */
    public boolean canAutoConnect() {
       if (this.availability == Availability.Available && !this.countryCodes.isEmpty() && this.selectionPhaseIdle && this.transportStopped && (this.status == ConnectionStatus.NotConnected || this.status == ConnectionStatus.Failed)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutomaticHomeUiState)) {
            return false;
        }
        final AutomaticHomeUiState obj = (AutomaticHomeUiState)other;
        if (!Objects2.equal(this.mapSearch, obj.mapSearch)) {
            return false;
        }
        if (!Objects2.equal(this.mapAttempt, obj.mapAttempt)) {
            return false;
        }
        if (!Objects2.equal(this.networkRegion, obj.networkRegion)) {
            return false;
        }
        if (this.enabled != obj.enabled) {
            return false;
        }
        if (this.availability != obj.availability) {
            return false;
        }
        if (!Objects2.equal(this.quotaDisconnectAt, obj.quotaDisconnectAt)) {
            return false;
        }
        if (!Objects2.equal(this.selection, obj.selection)) {
            return false;
        }
        if (!Objects2.equal(this.countryCodes, obj.countryCodes)) {
            return false;
        }
        if (this.status != obj.status) {
            return false;
        }
        if (!Objects2.equal(this.connectedCountryCode, obj.connectedCountryCode)) {
            return false;
        }
        if (this.failure != obj.failure) {
            return false;
        }
        if (this.transportStopped != obj.transportStopped) {
            return false;
        }
        if (this.isCoreAvailable != obj.isCoreAvailable) {
            return false;
        }
        if (this.canControlConnection != obj.canControlConnection) {
            return false;
        }
        if (this.accessReady != obj.accessReady) {
            return false;
        }
        if (this.selectionPhaseIdle != obj.selectionPhaseIdle) {
            return false;
        }
        return true;

    }


    /**
     * Folds the fields in the same order as equals with multiplier 31, so states that are equal
     * field by field get equal hashes. Nullable fields contribute 0 when null.
     */
    @Override
    public int hashCode() {
        final int n = (this.mapSearch == null ? 0 : this.mapSearch.hashCode()) * 31;
        // the mapSource slot always hashes as null, hence the extra factor of 31
        final int n2 = (n + (this.mapAttempt == null ? 0 : this.mapAttempt.hashCode())) * 961;
        final int n3 = Strings.mixBoolean((n2 + (this.networkRegion == null ? 0 : this.networkRegion.hashCode())) * 31, 31, this.enabled);
        final int n4 = (this.availability.hashCode() + n3) * 31;
        final int n5 = (n4 + (this.quotaDisconnectAt == null ? 0 : this.quotaDisconnectAt.hashCode())) * 31;
        final int n6 = (this.selection.hashCode() + n5) * 31;
        final int n7 = Builders.mixList(this.countryCodes, n6, 31);
        final int n8 = (this.status.hashCode() + n7) * 31;
        final int n9 = (n8 + (this.connectedCountryCode == null ? 0 : this.connectedCountryCode.hashCode())) * 31;
        final int n10 = Strings.mixBoolean(Strings.mixBoolean(Strings.mixBoolean(Strings.mixBoolean(
                (n9 + (this.failure != null ? this.failure.hashCode() : 0)) * 31, 31, this.transportStopped),
                31, this.isCoreAvailable), 31, this.canControlConnection), 31, this.accessReady);
        // selectionPhaseIdle is the last term, so it is added without a further multiply by 31.
        return Boolean.hashCode(this.selectionPhaseIdle) + n10;
    }

    @Override
    public String toString() {
        // The mapSource entry is fixed text, matching the null slot that hashCode accounts for.
        return "AutomaticHomeUiState(" +
                "mapSearch=" + this.mapSearch +
                ", mapAttempt=" + this.mapAttempt +
                ", mapSource=null" +
                ", networkRegion=" + this.networkRegion +
                ", enabled=" + this.enabled +
                ", availability=" + this.availability +
                ", quotaDisconnectAt=" + this.quotaDisconnectAt +
                ", selection=" + this.selection +
                ", countryCodes=" + this.countryCodes +
                ", status=" + this.status +
                ", connectedCountryCode=" + this.connectedCountryCode +
                ", failure=" + this.failure +
                ", transportStopped=" + this.transportStopped +
                ", isCoreAvailable=" + this.isCoreAvailable +
                ", canControlConnection=" + this.canControlConnection +
                ", accessReady=" + this.accessReady +
                ", selectionPhaseIdle=" + this.selectionPhaseIdle +
                ')';
    }
}
