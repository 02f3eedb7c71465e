// Stand-in for the runner SuspendStateTask kind 8 starts a session with: its launcher takes the session config and
// the session block.
package unnamed

class SessionRunner(@JvmField val launcher: suspend (SessionConfig, SessionBlock) -> Any?)
