package unnamed

import java.io.IOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Lets a request of the API client go out only over HTTPS to a known origin, and records on the
 * attempt's DeliveryTag whether it may have reached the server: a failure to resolve, connect or
 * complete the handshake means it did not, so failover may resend it.
 */
class OriginInterceptor(private val api: ApiServiceImpl) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        val known = (api.origins + api.initialOrigins).any { it.host == url.host && it.port == url.port }
        if (!url.isHttps || !known) {
            throw IOException("mobile API request to an unknown origin")
        }
        val tag = request.tag(DeliveryTag::class.java)
        try {
            val response = chain.proceed(request)
            tag?.requestSent = true
            return response
        } catch (e: IOException) {
            val notSent = e is UnknownHostException || e is ConnectException || e is NoRouteToHostException ||
                e is SSLHandshakeException
            tag?.requestSent = !notSent
            throw e
        }
    }
}
