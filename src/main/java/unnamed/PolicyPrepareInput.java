package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * What the core's policy engine (Mobile.prepareAutomaticConnection) decides from, as the app
 * sends it: the schema, the config revision, the time, the selection, the candidates in ranking
 * order (CandidateProfile), the installed profiles (InstalledProfileSummary), the connection that
 * last held and what probes measured (LatencySample).
 */
public final class PolicyPrepareInput {
    public static final Lazy[] childSerializers;
    public final int schemaVersion;
    public final long configRevision;
    public final long nowUnixMillis;
    public final RouteSelection selection;
    public final List candidates;
    public final List profiles;
    public final LastSuccess lastSuccess;
    public final List probeResults;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // One slot per field in declaration order; only the lists (4, 5 and 7) have entries.
        childSerializers = new Lazy[]{null, null, null, null,
                LazyKt.lazy(mode, () -> new SerializerAdapter(BuiltinSerializersKt.ListSerializer(CandidateProfile.serializer()))),
                LazyKt.lazy(mode, () -> new SerializerAdapter(BuiltinSerializersKt.ListSerializer(InstalledProfileSummary.serializer()))),
                null,
                LazyKt.lazy(mode, () -> new SerializerAdapter(BuiltinSerializersKt.ListSerializer(LatencySample.serializer())))};
    }

    // Each bit of mask marks a field that was read: schema_version (bit 0), last_success (bit 6)
    // and probe_results (bit 7) may be absent and take their defaults, the others must be there.
    public PolicyPrepareInput(int mask, int schemaVersion, long configRevision, long nowUnixMillis, RouteSelection selection,
            List candidates, List profiles, LastSuccess lastSuccess, List probeResults) {
        if ((mask & 0x3e) != 0x3e) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0x3e, PolicyPrepareInputSerializer.INSTANCE.getDescriptor());
        }
        this.schemaVersion = (mask & 0x1) == 0 ? 1 : schemaVersion;
        this.configRevision = configRevision;
        this.nowUnixMillis = nowUnixMillis;
        this.selection = selection;
        this.candidates = candidates;
        this.profiles = profiles;
        this.lastSuccess = (mask & 0x40) == 0 ? null : lastSuccess;
        this.probeResults = (mask & 0x80) == 0 ? CollectionsKt.emptyList() : probeResults;
    }

    public PolicyPrepareInput(long configRevision, long nowUnixMillis, RouteSelection selection, List candidates,
            List profiles, LastSuccess lastSuccess, List probeResults) {
        this(0xff, 1, configRevision, nowUnixMillis, selection, candidates, profiles, lastSuccess, probeResults);
    }
}
