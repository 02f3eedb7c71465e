// Stand-in for the target SuspendingEmitter (variant 4) dispatches guarded events to; nothing here builds one.
package unnamed

interface DispatchTarget
