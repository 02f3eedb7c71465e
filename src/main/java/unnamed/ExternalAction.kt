package unnamed

/** An action for another part of the app (connect the VPN...), handed on to ExternalDispatcher. */
data class ExternalAction(@JvmField val target: Any?) : SpeedAction
