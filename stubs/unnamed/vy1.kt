// vy1 is kotlinx.coroutines.flow.FlowCollector under its obfuscated name.
package unnamed

typealias vy1<T> = kotlinx.coroutines.flow.FlowCollector<T>
