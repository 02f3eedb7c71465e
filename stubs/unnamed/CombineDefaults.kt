// Stand-in for kotlinx.coroutines' internal array factory of combine (nullArrayFactory): a new array for the
// latest values of the combined flows, or null to let combine size it.
package unnamed

object CombineDefaults {
    @JvmField
    val arrayFactory: () -> Array<Any?>? = { null }
}
