package unnamed

/** What CoroutineLambda kind 0 runs on (nothing here builds that kind): its controller is a StoreStateHolder. */
class StateHolderHolder(@JvmField val controller: Any?)
