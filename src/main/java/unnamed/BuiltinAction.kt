package unnamed

import android.util.Log

/**
 * The home view model's fixed one-argument callbacks, by kind: 15, 17 and 23 are the "done"
 * callbacks of starts whose result nobody waits for; 16 is the last sort key of servers (the id,
 * so the order is stable); 18 to 21 report I/O, account, general and config failures; 22 logs
 * rules-first retry changes.
 */
class BuiltinAction(@JvmField val kind: Int) : (Any?) -> Comparable<*>? {
    override fun invoke(value: Any?): Comparable<*>? {
        when (kind) {
            15, 17, 23 -> {}
            16 -> return (value as Server).id
            18 -> Log.w(TAG, "home status I/O failure", value as? Throwable)
            19 -> Log.w(TAG, "account check failed", value as? Throwable)
            20 -> Log.w(TAG, "home request failed", value as? Throwable)
            21 -> Log.w(TAG, "config rejected", value as? Throwable)
            22 -> Log.i(TAG, value.toString())
            else -> throw IllegalArgumentException("unknown action $kind")
        }
        return null
    }

    companion object {
        const val TAG = "Home"
    }
}
