// lp2 is kotlinx.coroutines.CoroutineScope under another obfuscated name (SuspendStateMachine kind 7's receiver).
package unnamed

typealias lp2 = kotlinx.coroutines.CoroutineScope
