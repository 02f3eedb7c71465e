// LifecycleTransition is androidx.lifecycle.Lifecycle.Event (the stand-in in stubs/androidx) under the name
// SuspendStateTask (kind 7, repeatOnLifecycle) gives it.
package unnamed

typealias LifecycleTransition = androidx.lifecycle.Lifecycle.Event
