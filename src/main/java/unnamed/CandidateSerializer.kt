package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Candidate as the settings file keeps it. */
object CandidateSerializer : KSerializer<Candidate> by JsonPayload(
    "Candidate",
    { o -> Candidate(o.field("key", String.serializer()), o.optional("country_code", String.serializer())) },
    { value ->
        jsonFields(
            "key" to element(value.key, String.serializer()),
            "country_code" to element(value.countryCode, String.serializer()),
        )
    },
)
