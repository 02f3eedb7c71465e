// Stand-in for kotlinx.coroutines' internal NULL symbol as distinctUntilChanged uses it: the value held before
// anything has been forwarded.
package unnamed

object Sentinels {
    @JvmField
    val UNSET: Any = Any()
}
