package unnamed

import android.content.Context
import android.util.Log
import java.io.File
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Debug lines of the routing, built only when debug logging is on. */
inline fun routingDebug(message: () -> String) {
    if (Log.isLoggable("MyWayRouting", Log.DEBUG)) Log.d("MyWayRouting", message())
}

/** A failure in one line: its class and message, then those of its causes. */
fun failureSummary(error: Throwable): String =
    generateSequence(error) { it.cause?.takeIf { cause -> cause !== it } }
        .take(4)
        .joinToString(" <- ") { it.javaClass.simpleName + ": " + it.message }

/** Whether a journal's receipt is the commit of this policy's revision. */
fun receiptMatches(receipt: JsonObject, policy: RoutingPolicy): Boolean =
    receipt["revision"]?.jsonPrimitive?.content == policy.revision &&
        receipt["state"]?.jsonPrimitive?.content in setOf("committed", "recovered")

/** The folder of the core's routing journal. */
fun routingJournalDir(context: Context): File = File(context.filesDir, RoutingDefaults.JOURNAL_DIR)
