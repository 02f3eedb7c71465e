package unnamed

import kotlin.Pair
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/** Tells the server which profile kinds this client can run, so it leaves the others out. */
object ProfileKinds {
    @JvmField
    val HEADER_VALUE: String = BootstrapConfig.SUPPORTED_PROFILE_KINDS.sorted().joinToString(",")

    @JvmField
    val KINDS_HEADER: Pair<String, String> = "X-MyWay-Profile-Kinds" to HEADER_VALUE

    /** The content of a JSON string; null for anything else. */
    @JvmStatic
    fun stringOf(element: JsonElement?): String? = (element as? JsonPrimitive)?.takeIf { it.isString }?.content
}
