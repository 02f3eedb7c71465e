package unnamed

import kotlin.coroutines.Continuation

/** The backend calls of a recovery: report how it ended, fetch a new plan (continuation last, as compiled). */
interface RecoveryBackend {
    fun report(plan: Plan, report: RecoveryReport)

    fun fetchPlan(config: Any?, deadline: Long, cursor: Any?, previous: Plan?, serverId: String?, completion: Continuation<*>): Any?
}
