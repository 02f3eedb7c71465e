// Stand-in for the dispatch state SuspendingEmitter (variant 4) passes along with each event; nothing here builds one.
package unnamed

interface DispatchState
