// Stand-in for the events SuspendingEmitter (variant 4) dispatches: each carries the condition read when it
// arrives; only events whose condition holds are dispatched.
package unnamed

open class GuardedEvent(@JvmField val condition: Function0<Any?>)
