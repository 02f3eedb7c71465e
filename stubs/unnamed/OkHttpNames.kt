// The recovered code's names for okhttp's classes and members (R8 renamed them; see worklists/name-map.tsv):
// typealiases and one-line extensions onto the real okhttp 4 and okio, so the callers' lines run the library as is.
package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource

typealias vt3 = OkHttpClient
typealias aq4 = Response
typealias vj4 = Call

/** newBuilder(). */
fun OkHttpClient.a(): OkHttpClient.Builder = newBuilder()

/** connectTimeout(timeout, unit): read and write timeouts are the builder's fields y and z. */
fun OkHttpClient.Builder.a(timeout: Long, unit: TimeUnit): OkHttpClient.Builder = connectTimeout(timeout, unit)

/** new Request.Builder(); the kind is the merged constructor's (12: a new builder). */
@Suppress("UNUSED_PARAMETER")
fun t30(kind: Int): Request.Builder = Request.Builder()

/** url(String). */
fun Request.Builder.P(url: String): Request.Builder = url(url)

/** new Request(builder). */
fun so4(builder: Request.Builder): Request = builder.build()

/** new RealCall(client, request). */
fun vj4(client: OkHttpClient, request: Request): Call = client.newCall(request)

/** enqueue(callback). */
fun Call.e(callback: Callback) = enqueue(callback)

/** isSuccessful. */
val Response.q: Boolean get() = isSuccessful

/** code. */
val Response.e: Int get() = code

/** body: the calls read here always have one. */
val Response.h: ResponseBody get() = body!!

/** source(). */
fun ResponseBody.l(): BufferedSource = source()

/** request(byteCount). */
fun BufferedSource.M(byteCount: Long): Boolean = request(byteCount)

/** getBuffer(). */
fun BufferedSource.e(): Buffer = buffer

/** readUtf8(). */
fun Buffer.t(): String = readUtf8()
