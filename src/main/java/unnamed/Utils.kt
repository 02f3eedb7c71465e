package unnamed

import android.net.Uri

/** The login-on-another-device code as it is shown and linked (the other version's LoginPoller). */
object Utils {
    /** The code in groups of four, split by dashes: ABCD1234 shows as ABCD-1234. */
    @JvmStatic
    fun formatCode(code: String): String = code.chunked(4).joinToString("-")

    /** The link the code is entered at: the request's URI, on the account's link base when one is set, with the code. */
    @JvmStatic
    fun buildLink(uri: String, code: String, linkBase: String?): String {
        val base = if (linkBase.isNullOrBlank()) Uri.parse(uri) else Uri.parse(linkBase).buildUpon().path(Uri.parse(uri).path).build()
        return base.buildUpon().appendQueryParameter("code", code).build().toString()
    }
}
