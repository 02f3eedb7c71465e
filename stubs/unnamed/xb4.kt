// xb4 is kotlinx.coroutines.channels.ProducerScope under its obfuscated name (the callbackFlow producers of
// SuspendStateMachine's observer bodies).
package unnamed

typealias xb4 = kotlinx.coroutines.channels.ProducerScope<Any?>
