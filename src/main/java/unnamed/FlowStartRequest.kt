package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Starts a quick sign-in flow (email code or a provider). */
data class FlowStartRequest(
    @JvmField val requesterVerifier: String,
    @JvmField val installId: String,
    @JvmField val email: String? = null,
    @JvmField val termsVersion: String? = null,
) {
    /**
     * The quick sign-in coordinator's start: the intent's state is the requester verifier and
     * returnTo carries the e-mail of an e-mail flow. The purpose (the endpoint's), step and linked
     * flow have no field in this start request.
     */
    constructor(
        purpose: String,
        state: String,
        installationId: String,
        returnTo: String,
        step: FlowStep?,
        linkMethod: String?,
        linkedRequestId: String?,
        linkedState: String?,
        linkedNonce: String?,
    ) : this(state, installationId, returnTo)

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<FlowStartRequest> = JsonPayload(
            "FlowStartRequest",
            { o ->
                FlowStartRequest(
                    o.field("requester_verifier", String.serializer()),
                    o.field("install_id", String.serializer()),
                    o.optional("email", String.serializer()),
                    o.optional("terms_version", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "requester_verifier" to element(value.requesterVerifier, String.serializer()),
                    "install_id" to element(value.installId, String.serializer()),
                    "email" to element(value.email, String.serializer()),
                    "terms_version" to element(value.termsVersion, String.serializer()),
                )
            },
        )
    }
}
