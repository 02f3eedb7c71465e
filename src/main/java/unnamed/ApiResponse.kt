package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/** One answer of the API: status, body (read within the size cap) and the signed-token header. */
class ApiResponse(
    @JvmField val code: Int,
    @JvmField val body: String,
    @JvmField val signedToken: String?,
    @JvmField val retryAfter: String?,
) {
    /** The error body {"error": {"code", "message"}} as an ApiException; a body of another shape keeps only the status. */
    fun toException(json: Json, authoritative: Boolean): ApiException {
        val error = runCatching { json.parseToJsonElement(body).jsonObject["error"] as? JsonObject }.getOrNull()
        val code = (error?.get("code") as? JsonPrimitive)?.takeIf { it.isString }?.content
        val message = (error?.get("message") as? JsonPrimitive)?.takeIf { it.isString }?.content
        return ApiException(this.code, code, retryAfter, message, authoritative)
    }
}
