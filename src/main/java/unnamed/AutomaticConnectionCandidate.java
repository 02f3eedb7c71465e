/*
 * Immutable value describing one candidate for an automatic connection attempt. The attempt
 * reference and profile must be non-null, while the server, managed peer source, reserve offer and
 * country scope may each be null. Equality, hashing and the string form all cover the same six
 * fields, so two candidates built from equal parts compare equal and hash alike.
 */
package unnamed;

public final class AutomaticConnectionCandidate {
    public final AttemptInfo reference;
    public final UpdateCheckState reserveOffer;
    public final CountryScope countryScope;
    public final ConnectionEndpoint server;
    public final ConnectionProfile profile;
    public final ManagedPeerSource managedPeerSource;

    public AutomaticConnectionCandidate(AttemptInfo ref, ConnectionProfile profileData, ConnectionEndpoint serverData, ManagedPeerSource eventPayload, UpdateCheckState reserve, CountryScope countryScope) {
        // Calling getClass() throws a NullPointerException here when ref or profileData is null.
        // The other four arguments are stored as given, and hashCode and equals tolerate them
        // being null.
        ref.getClass();
        profileData.getClass();
        this.reference = ref;
        this.profile = profileData;
        this.server = serverData;
        this.managedPeerSource = eventPayload;
        this.reserveOffer = reserve;
        this.countryScope = countryScope;
    }

    public AutomaticConnectionCandidate(AttemptInfo attemptInfo, ConnectionProfile connectionProfile, ConnectionEndpoint serverInfo, ManagedPeerSource managedPeerSource, CountryScope countryScope) {
        // Builds a candidate with no reserve offer by passing null in that position.
        this(attemptInfo, connectionProfile, serverInfo, managedPeerSource, null, countryScope);
    }

    public final AttemptInfo getReference() {
        return this.reference;
    }

    public final UpdateCheckState getReserveOffer() {
        return this.reserveOffer;
    }

    public final ConnectionEndpoint getServer() {
        return this.server;
    }


    /**
     * Folds the fields with the usual multiply-by-31 scheme in the order reference, profile,
     * server, managedPeerSource, reserveOffer, countryScope, and a null optional field adds 0.
     * When all four optional fields are null the result is (reference hash × 31 + profile hash) ×
     * 31⁴. Reference and profile are dereferenced without a check because the constructor has
     * already rejected null for them.
     */
    public int hashCode() {
        int result = this.reference.hashCode();
        int result2 = ((result * 31) + this.profile.hashCode()) * 31;
        ConnectionEndpoint server = this.server;
        int i = 0;
        int res = (result2 + (server == null ? 0 : server.hashCode())) * 31;
        ManagedPeerSource source = this.managedPeerSource;
        int result3 = (res + (source == null ? 0 : source.hashCode())) * 31;
        UpdateCheckState reserveOffer = this.reserveOffer;
        int offerHash = (result3 + (reserveOffer == null ? 0 : reserveOffer.hashCode())) * 31;
        CountryScope scope = this.countryScope;
        if (scope != null) {
            i = scope.hashCode();
        }
        return offerHash + i;
    }

    public String toString() {
        return "AutomaticConnectionCandidate(reference=" + this.reference + ", profile=" + this.profile + ", server=" + this.server + ", managedPeerSource=" + this.managedPeerSource + ", reserveOffer=" + this.reserveOffer + ", countryScope=" + this.countryScope + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutomaticConnectionCandidate)) {
            return false;
        }
        AutomaticConnectionCandidate other = (AutomaticConnectionCandidate) obj;
        // Compares all six fields pairwise through Objects2.equal, covering the same fields as
        // hashCode.
        return Objects2.equal(this.reference, other.reference) && Objects2.equal(this.profile, other.profile) && Objects2.equal(this.server, other.server) && Objects2.equal(this.managedPeerSource, other.managedPeerSource) && Objects2.equal(this.reserveOffer, other.reserveOffer) && Objects2.equal(this.countryScope, other.countryScope);
    }
}
