/*
 * Keeps diagnostics override state in a StateFlowImpl and exposes it through a read-only wrapper,
 * which collect delegates to. applyPreferences lays the current overrides over a PreferencesState,
 * and setLabel writes a new label into the overrides. Both leave things unchanged while the
 * state's c field is false: applyPreferences returns its input as it is, and setLabel writes back
 * the same value.
 */
package unnamed;

/**
 * The diagnostics overrides applied on top of the settings; it is also a Flow of its
 * override state.
 */
public final class PreferenceStore implements kotlinx.coroutines.flow.Flow<Object> {

    public final StateFlowImpl stateFlow;
    public final ReadonlyStateFlow stateFlowWrapper;

    public PreferenceStore() {
        DiagnosticsOverrides emptyOverrides = new DiagnosticsOverrides();
        // The initial state is built around an empty DiagnosticsOverrides.
        StateFlowImpl flow = MutableStateFlowFactory.a(new DiagnosticsOverrideState(0, false, false, emptyOverrides));
        this.stateFlow = flow;
        this.stateFlowWrapper = new ReadonlyStateFlow(flow);
    }

    public final PreferencesState applyPreferences(PreferencesState state) {
        state.getClass();
        // The state is read once, so every override applied in this call comes from the same
        // snapshot.
        DiagnosticsOverrideState overrides = (DiagnosticsOverrideState) ((StateFlowImpl) this.stateFlowWrapper.b).getValue();
        if (!overrides.c) {
            return state;
        } else {
            DiagnosticsOverrides prefs = overrides.d;
            // Each override has its own guard: prefs.d decides the server key, and prefs.e decides
            // both the protocol and the variant filter. For example, with d true and e false, only
            // the server key is replaced.
            String serverName = prefs.d ? prefs.a : state.selectedServerKey;
            boolean filterEnabled = prefs.e;
            String protocol = filterEnabled ? prefs.b : state.selectedProtocolOverride;
            // Only the server key, variant filter and protocol vary; the other arguments are fixed
            // nulls and zeros, with a constant int passed as the last argument.
            return PreferencesState.copy(
                    state,
                    null,
                    serverName,
                    filterEnabled ? prefs.c : state.variantFilter,
                    protocol,
                    null,
                    0L,
                    0L,
                    null,
                    0,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    131043);
        }
    }

    public final void setLabel(String label) {
        StateFlowImpl flow;
        Object previous;
        DiagnosticsOverrideState updatedOverrides;
        // Each pass rebuilds the new value from a fresh read and repeats until flow.j accepts the
        // pair of the value read and the new value.
        do {
            flow = this.stateFlow;
            Object prev = flow.getValue();
            previous = prev;
            DiagnosticsOverrideState overrides = (DiagnosticsOverrideState) prev;
            updatedOverrides = overrides;
            if (overrides.c) {
                // Only the label argument is supplied; the constant 22 is passed to
                // DiagnosticsOverrides.a together with it.
                DiagnosticsOverrides updated = DiagnosticsOverrides.a(overrides.d, label, null, 22);
                updatedOverrides = DiagnosticsOverrideState.a(overrides, 0, false, false, updated, 7);
            }
        } while (!flow.j(previous, updatedOverrides));
    }

    // The store is a flow of its override state.
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return this.stateFlowWrapper.collect(collector, continuation);
    }
}

