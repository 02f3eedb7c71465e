// d10 is kotlinx.coroutines.CoroutineScope under another obfuscated name (SuspendStateMachine kinds 11 and 12).
package unnamed

typealias d10 = kotlinx.coroutines.CoroutineScope
