package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The JSON of a quick flow's account change (QuickFlow.Mutation), as the other version's stored private flow
 * keeps it under "operation" (QuickPrivateFlowSerializer): its type ("password_setup" or "unlink"), and the
 * identity and e-mail it applies to when it has them.
 */
object MutationSerializer : KSerializer<QuickFlow.Mutation> by JsonPayload(
    "QuickFlow.Mutation",
    { o ->
        QuickFlow.Mutation(
            o.field("type", String.serializer()),
            o.optional("identityId", String.serializer()),
            o.optional("email", String.serializer()),
        )
    },
    { value ->
        jsonFields(
            "type" to element(value.type, String.serializer()),
            "identityId" to element(value.identityId, String.serializer()),
            "email" to element(value.email, String.serializer()),
        )
    },
)
