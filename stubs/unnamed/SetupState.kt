// Stand-in for the state of camera-pipe-integration's surface setup: whether surfaces may still be configured.
package unnamed

open class SetupState(private val configurable: Boolean) {
    fun isConfigurable(): Boolean = configurable
}
