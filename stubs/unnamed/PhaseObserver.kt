// PhaseObserver is androidx.lifecycle.LifecycleObserver (the stand-in in stubs/androidx) under the name
// SuspendStateTask gives it.
package unnamed

typealias PhaseObserver = androidx.lifecycle.LifecycleObserver
