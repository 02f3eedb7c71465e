package unnamed

import android.util.Log

/**
 * The tunnel's logger: a message at an android.util.Log priority, with the failure's class and
 * message appended (the full stack only at debug level, so warnings stay one line).
 */
object ServiceLogger {
    @JvmStatic
    fun log(priority: Int, message: String, error: Throwable?) {
        val text = if (error == null) message else message + ": " + error.javaClass.name + ": " + error.message
        Log.println(priority, "MyWay", if (error != null && priority <= Log.DEBUG) text + "\n" + Log.getStackTraceString(error) else text)
    }
}

/** The service's failures are logged through ServiceLogger. */
fun logThrowable(priority: Int, message: String, error: Throwable) = ServiceLogger.log(priority, message, error)

fun logAt(priority: Int, message: String, error: Throwable) = ServiceLogger.log(priority, message, error)
