/*
 * Describes one connection outcome as bucketed strings (result, attempt count, duration, platform,
 * app release) plus an optional protocol and optional route reports. Values arrive either through
 * the plain constructor or through the serializer's mask constructor. validate() then checks each
 * field against fixed vocabularies in a set order and stops at the first rejected field. The
 * static sets and the serializer table are shared by all instances.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public final class ConnectionOutcomeRequest {
    public static final ConnectionOutcomeRequestCompanion Companion = new ConnectionOutcomeRequestCompanion();
    /**
     * One slot per field in declaration order; only the seventh slot, routeReports, gets a lazily
     * built serializer, and the others stay null.
     */
    public static final kotlin.Lazy[] childSerializers;
    public static final Set validResults;
    public static final Set validAttempts;
    public static final Set validDurations;
    public final String result;
    public final String protocol;
    public final String attempts;
    public final String duration;
    public final String platform;
    public final String appRelease;
    public final List routeReports;

    static {
        LazyInitializer initializer = new LazyInitializer(15);
        childSerializers = new kotlin.Lazy[]{null, null, null, null, null, null, Lazies.of(LazyMode.PUBLICATION, initializer)};
        // validate() accepts only these exact lowercase spellings; set lookups are case sensitive,
        // so "Connected" is rejected.
        validResults = ArrayUtils.toSet(new String[]{"connected", "recovered", "timed_out", "failed", "cancelled"});
        validAttempts = ArrayUtils.toSet(new String[]{"one", "two", "three_or_more"});
        validDurations = ArrayUtils.toSet(new String[]{"under_3s", "from_3s_to_8s", "over_8s"});
    }

    /**
     * protocol and routeReports may be null; the other five strings are null-checked through
     * getClass() and fail fast before any field is assigned.
     */
    public ConnectionOutcomeRequest(String result, String protocol, String attempts, String duration, String platform, String appRelease, List routeReports) {
        result.getClass();
        attempts.getClass();
        duration.getClass();
        platform.getClass();
        appRelease.getClass();
        this.result = result;
        this.protocol = protocol;
        this.attempts = attempts;
        this.duration = duration;
        this.platform = platform;
        this.appRelease = appRelease;
        this.routeReports = routeReports;
    }

    // Used by the generated serializer; the mask tells which fields were present.
    public ConnectionOutcomeRequest(int mask, String result, String protocol, String attempts, String duration, String platform, String appRelease, List routeReports) {
        // 0x3D sets bits 0, 2, 3, 4 and 5, which are the required fields result, attempts,
        // duration, platform and appRelease; bits 1 (protocol) and 6 (routeReports) are optional.
        // For example, mask 0x3C lacks bit 0, so 0x3C & 0x3D = 0x3C differs from 0x3D and the
        // missing result is reported.
        if((mask & 0x3D) != 0x3D) {
            AppHelpers.throwMissingFields(mask, 0x3D, ConnectionOutcomeRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.result = result;
        // An absent optional field is stored as null rather than as whatever value the serializer
        // passed in.
        if((mask & 2) == 0) {
            this.protocol = null;
        }
        else {
            this.protocol = protocol;
        }
        this.attempts = attempts;
        this.duration = duration;
        this.platform = platform;
        this.appRelease = appRelease;
        if((mask & 0x40) == 0) {
            this.routeReports = null;
            return;
        }
        this.routeReports = routeReports;
    }

    @Override
    public final boolean equals(Object other) {
        if((this) == other) {
            return true;
        }
        if(!(other instanceof ConnectionOutcomeRequest)) {
            return false;
        }
        if(!Objects2.areEqual(this.result, ((ConnectionOutcomeRequest)other).result)) {
            return false;
        }
        if(!Objects2.areEqual(this.protocol, ((ConnectionOutcomeRequest)other).protocol)) {
            return false;
        }
        if(!Objects2.areEqual(this.attempts, ((ConnectionOutcomeRequest)other).attempts)) {
            return false;
        }
        if(!Objects2.areEqual(this.duration, ((ConnectionOutcomeRequest)other).duration)) {
            return false;
        }
        if(!Objects2.areEqual(this.platform, ((ConnectionOutcomeRequest)other).platform)) {
            return false;
        }
        return Objects2.areEqual(this.appRelease, ((ConnectionOutcomeRequest)other).appRelease) ? Objects2.areEqual(this.routeReports, ((ConnectionOutcomeRequest)other).routeReports) : false;
    }

    @Override
    public final int hashCode() {
        int hash = this.result.hashCode() * 0x1F;
        String protocol = this.protocol;
        // Continues the multiply-by-0x1F pattern: result seeds the hash, a null protocol adds 0,
        // and then attempts, duration, platform and appRelease are folded in one after another
        // through Strings.mixHash.
        int combined = Strings.mixHash(Strings.mixHash(Strings.mixHash(Strings.mixHash(((protocol == null ? 0 : protocol.hashCode()) + hash) * 0x1F, 0x1F, this.attempts), 0x1F, this.duration), 0x1F, this.platform), 0x1F, this.appRelease);
        List reports = this.routeReports;
        // routeReports is added last with no further multiply; null counts as 0.
        return combined + (reports == null ? 0 : reports.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = Builders.newBuilder("ConnectionOutcomeRequest(result=", this.result, ", protocol=", this.protocol, ", attempts=");
        Builders.appendFields(builder, this.attempts, ", duration=", this.duration, ", platform=");
        Builders.appendFields(builder, this.platform, ", appRelease=", this.appRelease, ", routeReports=");
        builder.append(this.routeReports);
        builder.append(")");
        return builder.toString();
    }

    public final void validate() {
        // Each failed check reports through Preconditions.illegalArgument and returns, so only the
        // first problem in this order is raised.
        if(!ConnectionOutcomeRequest.validResults.contains(this.result)) {
            Preconditions.illegalArgument("unsupported connection outcome");
            return;
        }
        String protocol = this.protocol;
        if(protocol != null) {
            BootstrapConfig.Companion.getClass();
            // A supplied protocol must appear in BootstrapConfig.supportedProtocols.
            if(!BootstrapConfig.supportedProtocols.contains(protocol)) {
                Preconditions.illegalArgument("unsupported outcome protocol");
                return;
            }
        }
        if(protocol == null) {
            // Only successful results need a protocol: "timed_out", "failed" or "cancelled" may
            // leave it null, but "connected" or "recovered" without one is rejected.
            if(Objects2.areEqual(this.result, "connected") || Objects2.areEqual(this.result, "recovered")) {
                Preconditions.illegalArgument("successful outcome requires a protocol");
                return;
            }
        }
        if(!ConnectionOutcomeRequest.validAttempts.contains(this.attempts)) {
            Preconditions.illegalArgument("unsupported attempt bucket");
            return;
        }
        if(!ConnectionOutcomeRequest.validDurations.contains(this.duration)) {
            Preconditions.illegalArgument("unsupported duration bucket");
            return;
        }
        // The platform must be exactly "android" or "ios".
        if(!Objects2.areEqual(this.platform, "android")) {
            if(!Objects2.areEqual(this.platform, "ios")) {
                Preconditions.illegalArgument("unsupported outcome platform");
                return;
            }
        }
        // The release must start with a letter or digit, followed by up to 63 letters, digits,
        // '.', '_', '+' or '-', so it is 1 to 64 characters long: "1.4.2+build7" passes, while
        // "-beta" fails on its first character. The pattern is compiled anew on every call.
        Pattern pattern = Pattern.compile("^[A-Za-z0-9][A-Za-z0-9._+\\-]{0,63}$");
        pattern.getClass();
        String release = this.appRelease;
        release.getClass();
        if(!pattern.matcher(release).matches()) {
            Preconditions.illegalArgument("invalid app release");
        }
    }
}
