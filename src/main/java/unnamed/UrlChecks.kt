package unnamed

import java.net.URI

/** Checks of the links the server hands out for a login request of another device (DeviceAuthLoginFlow). */
object UrlChecks {
    /**
     * The link when it is an https link on one of the allowed origins (scheme, host and port) and a code came
     * with it; null otherwise.
     */
    @JvmStatic
    fun match(url: String?, code: String?, allowed: Any?): String? {
        if (url.isNullOrBlank() || code.isNullOrBlank()) return null
        val uri = runCatching { URI(url) }.getOrNull() ?: return null
        if (uri.scheme != "https" || uri.host.isNullOrEmpty() || uri.userInfo != null) return null
        val origin = "https://" + uri.host + if (uri.port != -1) ":" + uri.port else ""
        val origins = (allowed as? Collection<*>)?.map { it.toString().trimEnd('/') }.orEmpty()
        return if (origin in origins) url else null
    }
}
