package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** ProfileExtras' JSON: its content under "content" (left out when null). */
object ProfileExtrasSerializer : KSerializer<ProfileExtras> by JsonPayload(
    "ProfileExtras",
    { o -> ProfileExtras(o.optional("content", String.serializer())) },
    { value -> jsonFields("content" to element(value.content, String.serializer())) },
)
