package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer

/**
 * A country's JSON, as the other version's signal presentation carries its chosen and actual country
 * (SignalPresentationSerializer): its display name under "name" and its region's id under "region".
 */
object CountrySerializer : KSerializer<Country> by JsonPayload(
    "Country",
    { o ->
        val regionId = o.field("region", String.serializer())
        val region = Region.values().firstOrNull { it.id == regionId }
            ?: throw SerializationException("unknown region $regionId")
        Country(o.field("name", String.serializer()), region)
    },
    { value -> jsonFields("name" to element(value.name, String.serializer()), "region" to element(value.region.id, String.serializer())) },
)
