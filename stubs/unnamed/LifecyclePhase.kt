// LifecyclePhase is androidx.lifecycle.Lifecycle.State (the stand-in in stubs/androidx) under the name
// SuspendStateTask (kind 7, repeatOnLifecycle) gives it.
package unnamed

typealias LifecyclePhase = androidx.lifecycle.Lifecycle.State
