/*
 * Gives each routing error wire code a transaction result may carry its own constant, with the
 * exact string held in code. RoutingDiagnostics builds its set of known error codes from values(),
 * skipping UNKNOWN, so adding a constant here widens what a transaction summary may repeat.
 */
package unnamed;

/**
 * The routing error codes a transaction result may carry (its error_code field), by their wire
 * code; UNKNOWN stands for any other code.
 */
public enum RoutingErrorCode {
    PROBE_DIRECT_CERTIFICATE("routing_probe_direct_certificate"),
    VERIFY_CAPTURE("routing_verify_capture"),
    PROBE_PROXY_DNS("routing_probe_proxy_dns"),
    PROBE_PROXY_TLS("routing_probe_proxy_tls"),
    PROBE_INSTANCE("routing_probe_instance"),
    PROBE_PROXY_DIAL("routing_probe_proxy_dial"),
    PROBE_PROXY_HTTP("routing_probe_proxy_http"),
    PROBE_PROXY_CERTIFICATE("routing_probe_proxy_certificate"),
    PROBE_DIRECT_CONTEXT("routing_probe_direct_context"),
    VERIFY_INSTANCE("routing_verify_instance"),
    ROUTING_OWNER_LOST("routing_owner_lost"),
    PROBE_PROXY_CONTEXT("routing_probe_proxy_context"),
    VERIFY_COMMIT("routing_verify_commit"),
    PROBE_DIRECT_DIAL("routing_probe_direct_dial"),
    PROBE_DIRECT_HTTP("routing_probe_direct_http"),
    PROBE_OUTBOUNDS("routing_probe_outbounds"),
    PROBE_CHANGED("routing_probe_changed"),
    VERIFY_TARGET("routing_verify_target"),
    VERIFY_AUTHORITY("routing_verify_authority"),
    ROUTING_OPERATION_FAILED("routing_operation_failed"),
    PROBE_DIRECT_DNS("routing_probe_direct_dns"),
    PROBE_DIRECT_TLS("routing_probe_direct_tls"),
    VERIFY_BINDING("routing_verify_binding"),
    /**
     * The literal "unknown" is not among RoutingDiagnostics' known codes, because that set is
     * built without this constant.
     */
    UNKNOWN("unknown");

    /**
     * The exact wire string. Each constant here has a distinct one, so a code matches at most one
     * constant.
     */
    public final String code;

    RoutingErrorCode(String code) {
        this.code = code;
    }
}
