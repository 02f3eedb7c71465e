// Stand-in for the block SuspendStateTask kind 8 passes its runner's launcher: the session's request flow, config
// and callback, and the runner. The launcher runs the session with what the block carries.
package unnamed

class SessionBlock(
    @JvmField val flow: SessionFlow,
    @JvmField val config: SessionConfig,
    @JvmField val callback: SessionCallback,
    @JvmField val runner: SessionRunner,
    @JvmField val completion: Any?,
)
