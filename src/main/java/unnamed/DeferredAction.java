/*
 * Runs one of several small deferred actions chosen by id, each reading param as a different type
 * and using success as a flag. Id 0 turns a routing transaction JSON string into a one-line
 * summary. Ids 1 and 2 run a callback or resume a pending task, but only on success. Any other id
 * bumps a region retry level on the MainActivity's app component, but only on failure. Every
 * branch except the first returns Unit.
 */
package unnamed;

import com.lanbemex.vpn.MainActivity;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class DeferredAction implements Supplier {
    /**
     * Selects the branch in invoke; any value other than 0, 1 or 2 takes the MainActivity branch.
     */
    public final int id;

    /**
     * For id 0 it is only printed as recover=. Ids 1 and 2 act when it is true, and the default
     * branch acts when it is false.
     */
    public final boolean success;

    /**
     * Its runtime type must match id: String for 0, Function0 for 1, CallbackHolder for 2 and
     * MainActivity otherwise; a mismatch throws ClassCastException at the cast.
     */
    public final Object param;

    public DeferredAction(boolean success, Object param, int id) {
        this.id = id;
        this.success = success;
        this.param = param;
    }

    @Override
    public final Object invoke() {
        Object current;
        switch (this.id) {
            case 0: {
                // Summarises a routing transaction JSON, keeping only known phases and error codes.
                String json = (String) this.param;
                Set knownPhases = RoutingDiagnostics.KNOWN_PHASES;
                String phase = null;
                Object parsed;
                // A parse error is caught and wrapped, and a non-object root becomes null; both
                // end up as a null fields object at the step below.
                try {
                    JsonElement tree = JsonCodec.DEFAULT.parse(json);
                    if (tree instanceof JsonObject) {
                        parsed = (JsonObject) tree;
                    } else {
                        parsed = null;
                    }
                } catch (Throwable e) {
                    parsed = new FailureResult(e);
                }
                JsonObject fields = (JsonObject) (parsed instanceof FailureResult ? null : parsed);
                String rawPhase = RoutingDiagnostics.stringField(fields, "phase");
                String errorCode = "unknown";
                // The phase is kept only if KNOWN_PHASES contains it; a missing or unlisted phase
                // prints as unknown.
                if (rawPhase != null) {
                    if (RoutingDiagnostics.KNOWN_PHASES.contains(rawPhase)) {
                        phase = rawPhase;
                    }
                    if (phase == null) {
                        phase = "unknown";
                    }
                } else {
                    phase = "unknown";
                }
                String rawErrorCode = RoutingDiagnostics.stringField(fields, "error_code");
                // A missing or empty error_code prints as none. Otherwise the raw string is kept
                // if the switch recognises it or KNOWN_ERROR_CODES lists it, and it prints as
                // unknown if neither holds. For example, routing_probe_proxy_dns is kept.
                if (rawErrorCode != null && rawErrorCode.length() != 0) {
                    RoutingErrorCode code;
                    switch (rawErrorCode) {
                        case "routing_probe_direct_certificate":
                            code = RoutingErrorCode.PROBE_DIRECT_CERTIFICATE;
                            break;
                        case "routing_verify_capture":
                            code = RoutingErrorCode.VERIFY_CAPTURE;
                            break;
                        case "routing_probe_proxy_dns":
                            code = RoutingErrorCode.PROBE_PROXY_DNS;
                            break;
                        case "routing_probe_proxy_tls":
                            code = RoutingErrorCode.PROBE_PROXY_TLS;
                            break;
                        case "routing_probe_instance":
                            code = RoutingErrorCode.PROBE_INSTANCE;
                            break;
                        case "routing_probe_proxy_dial":
                            code = RoutingErrorCode.PROBE_PROXY_DIAL;
                            break;
                        case "routing_probe_proxy_http":
                            code = RoutingErrorCode.PROBE_PROXY_HTTP;
                            break;
                        case "routing_probe_proxy_certificate":
                            code = RoutingErrorCode.PROBE_PROXY_CERTIFICATE;
                            break;
                        case "routing_probe_direct_context":
                            code = RoutingErrorCode.PROBE_DIRECT_CONTEXT;
                            break;
                        case "routing_verify_instance":
                            code = RoutingErrorCode.VERIFY_INSTANCE;
                            break;
                        case "routing_owner_lost":
                            code = RoutingErrorCode.ROUTING_OWNER_LOST;
                            break;
                        case "routing_probe_proxy_context":
                            code = RoutingErrorCode.PROBE_PROXY_CONTEXT;
                            break;
                        case "routing_verify_commit":
                            code = RoutingErrorCode.VERIFY_COMMIT;
                            break;
                        case "routing_probe_direct_dial":
                            code = RoutingErrorCode.PROBE_DIRECT_DIAL;
                            break;
                        case "routing_probe_direct_http":
                            code = RoutingErrorCode.PROBE_DIRECT_HTTP;
                            break;
                        case "routing_probe_outbounds":
                            code = RoutingErrorCode.PROBE_OUTBOUNDS;
                            break;
                        case "routing_probe_changed":
                            code = RoutingErrorCode.PROBE_CHANGED;
                            break;
                        case "routing_verify_target":
                            code = RoutingErrorCode.VERIFY_TARGET;
                            break;
                        case "routing_verify_authority":
                            code = RoutingErrorCode.VERIFY_AUTHORITY;
                            break;
                        case "routing_operation_failed":
                            code = RoutingErrorCode.ROUTING_OPERATION_FAILED;
                            break;
                        case "routing_probe_direct_dns":
                            code = RoutingErrorCode.PROBE_DIRECT_DNS;
                            break;
                        case "routing_probe_direct_tls":
                            code = RoutingErrorCode.PROBE_DIRECT_TLS;
                            break;
                        case "routing_verify_binding":
                            code = RoutingErrorCode.VERIFY_BINDING;
                            break;
                        default:
                            code = RoutingErrorCode.UNKNOWN;
                            break;
                    }
                    // The enum value only decides this test; the output always carries the raw
                    // string, never the enum name.
                    if (code != RoutingErrorCode.UNKNOWN || RoutingDiagnostics.KNOWN_ERROR_CODES.contains(rawErrorCode)) {
                        errorCode = rawErrorCode;
                    }
                } else {
                    errorCode = "none";
                }
                // For example, success false, an unlisted phase and error_code
                // routing_verify_commit give recover=false with phase unknown and error_code
                // routing_verify_commit.
                return "transaction recover=" + this.success + " " + Builders.concat("phase=", phase, " error_code=", errorCode);
            }
            case 1: {
                Function0 action = (Function0) this.param;
                // Without success the callback is dropped and Unit is still returned.
                if (this.success) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CallbackHolder holder = (CallbackHolder) this.param;
                if (this.success) {
                    // With no pending task there is nothing to resume. A non-null one is cast to
                    // ResumableTask, so any other Resumable type would throw.
                    Resumable resumable = holder.pending();
                    if (resumable != null) {
                        ((ResumableTask) resumable).resume(Unit.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                int i = MainActivity.NONE;
                MainActivity mainActivity = (MainActivity) this.param;
                // A successful result leaves the region state untouched.
                if (!this.success) {
                    MutableState stateFlow = mainActivity.getAppComponent().regions.state;
                    RegionSnapshot uiState;
                    // Retries until stateFlow.compareAndSet accepts the swap from the value that was read. A
                    // concurrent writer forces another pass on its newer value.
                    do {
                        current = stateFlow.getValue();
                        uiState = (RegionSnapshot) current;
                        // A pending snapshot is written back unchanged. Otherwise the level rises
                        // by one, capped at 7, and the second copy argument is true once the cap
                        // is reached. For example, level 2 becomes 3 with false, 6 becomes 7 with
                        // true, and 7 stays 7 with true.
                        if (!uiState.pending) {
                            int i2 = uiState.level + 1;
                            if (i2 > 7) {
                                i2 = 7;
                            }
                            uiState = RegionSnapshot.copy(uiState, i2, i2 == 7, false, null, 12);
                        }
                    } while (!stateFlow.compareAndSet(current, uiState));
                    break;
                } else {
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
