// Stand-in for camera-pipe's camera device signals: data to hand on, a close, or an error with its info.
package unnamed

class SignalData(@JvmField val payload: Any?)

object SignalClose

class SignalError(@JvmField val info: ConnectionInfo?)
