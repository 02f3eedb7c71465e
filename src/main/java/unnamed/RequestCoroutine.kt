/*
 * Forwards one AuthEvent to the matching task on the LoginFlowCoroutine, with kind choosing both
 * the event subtype it expects and the receiver. Kind 0 goes to session, 1 to stateHolder, 2 to 4
 * to fetcher, and all the rest to service. Casting the request to the kind's event class throws
 * ClassCastException when a mismatched event is passed. The run completes with Unit whether the
 * task finishes at once or after a resume; the task's own result is never kept.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RequestCoroutine : SuspendLambda, (Continuation<*>) -> Any? {
    var label: Int = 0
    val kind: Int
    val request: AuthEvent
    val service: LoginFlowCoroutine

    /**
     * This constructor always yields kind 9, the link-step dispatcher.
     */
    constructor(
        request: AuthEvent,
        service: LoginFlowCoroutine,
        completion: Continuation<*>?,
    ) : super(1, completion) {
        kind = 9
        this.request = request
        this.service = service
    }

    /**
     * Any kind outside 0 to 11 routed through invoke is replaced by 12, which expects a
     * ClearEvent.
     */
    constructor(
        service: LoginFlowCoroutine,
        request: AuthEvent,
        completion: Continuation<*>?,
        kind: Int,
    ) : super(1, completion) {
        this.kind = kind
        this.service = service
        this.request = request
    }

    override fun invoke(completion: Continuation<*>): Any? {
        // Every run works on a fresh copy bound to the given completion; unknown kinds fall back to 12
        val copy = when (kind) {
            9 -> RequestCoroutine(request, service, completion)
            in 0..11 -> RequestCoroutine(service, request, completion, kind)
            else -> RequestCoroutine(service, request, completion, 12)
        }
        return copy.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // On resume any failure is rethrown, and otherwise the run ends with Unit without reading
        // the value.
        if (label != 0) {
            // Kind 9 may suspend at three points, every other kind at one
            val resumable = label == 1 || (kind == 9 && (label == 2 || label == 3))
            if (!resumable) {
                Failures.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Checks.throwOnFailure(result)
            return Unit
        }
        // Each branch below sets label before its call, so a suspension resumes at a label that
        // the check above accepts.
        Checks.throwOnFailure(result)
        val outcome: Any? = when (kind) {
            0 -> {
                val session = service.session
                val event = request as StartFlowEvent
                val first = event.first
                val second = event.second
                label = 1
                session.runTask(null, null, SessionTask(session, first, second, null, 2), this)
            }
            1 -> {
                val stateHolder = service.stateHolder
                val value = (request as BrowserEvent).value
                label = 1
                stateHolder.runTask(NamedTask("browser", stateHolder, value, null), this)
            }
            2 -> {
                val fetcher = service.fetcher
                val value = (request as FetchEvent).value
                label = 1
                fetcher.runTask(FetchTask(fetcher, value, null), this)
            }
            3 -> {
                val fetcher = service.fetcher
                val value = (request as EnableEvent).value
                label = 1
                // Kinds 3 and 4 share ToggleTask and differ only in the boolean argument.
                fetcher.runTask(ToggleTask(fetcher, value, true, null), this)
            }
            4 -> {
                val fetcher = service.fetcher
                val value = (request as DisableEvent).value
                label = 1
                fetcher.runTask(ToggleTask(fetcher, value, false, null), this)
            }
            5 -> {
                val flow = service.service
                request as RefreshEvent
                label = 1
                // Kinds 5 and 9 share ServiceAction, kinds 6 and 10 share ValueAction, and kinds 7
                // and 12 share TextAction, each pair differing only in its trailing number.
                flow.runTask(ServiceAction(flow, null, 2), this)
            }
            6 -> {
                val flow = service.service
                val value = (request as ApplyEvent).value
                label = 1
                flow.runTask(ValueAction(flow, value, null, 0), this)
            }
            7 -> {
                val flow = service.service
                val value = (request as StoreEvent).value
                label = 1
                flow.runTask(TextAction(flow, value, null, 9), this)
            }
            8 -> {
                val flow = service.service
                val value = (request as SubmitEvent).value
                label = 1
                flow.runTask(TextCommand(flow, value, null, 4), this)
            }
            9 -> {
                val step = (request as LinkEvent).step
                val flow = service.service
                // Each of the three step cases uses its own label, which is why kind 9 alone may
                // resume at labels 2 and 3.
                when (step) {
                    is NextStepRedirect -> {
                        label = 1
                        flow.runTask(RedirectAction(flow, step.target, null), this)
                    }
                    NextStepDone -> {
                        label = 2
                        flow.runTask(ServiceAction(flow, null, 0), this)
                    }
                    is NextStepError -> {
                        label = 3
                        flow.showError(step.message, this)
                    }
                }
            }
            10 -> {
                val flow = service.service
                val value = (request as RevertEvent).value
                label = 1
                flow.runTask(ValueAction(flow, value, null, 1), this)
            }
            11 -> {
                val flow = service.service
                val value = (request as QueryEvent).value
                label = 1
                flow.runTask(QueryAction(flow, value, null), this)
            }
            else -> {
                val flow = service.service
                val value = (request as ClearEvent).value
                label = 1
                flow.runTask(TextAction(flow, value, null, 8), this)
            }
        }
        // Any result that is not a suspension collapses to Unit.
        return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }
}
