/*
 * Bundles five unrelated suspend jobs into one function object; the secondary constructor used
 * picks the branch through taskId and sets only the lateinit fields that branch reads. invoke
 * takes an untyped receiver, which each branch casts to what it needs: a CoroutineScope for
 * branches 0 to 2, nothing for 3 and 4, and a FlowCollector for the last. The branches run an
 * action beside a watcher, take over a prioritized mutation lock, run a timed query into Compose
 * states, run a session step with callbacks, or stream a system setting.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class SuspendTask private constructor(
    private val taskId: Int,
) : suspend (Any) -> Any? {
    /**
     * Read only by branch 0.
     */
    private lateinit var action: suspend (WorkTarget) -> Any?
    private lateinit var target: WorkTarget
    private lateinit var option: WorkOption
    private lateinit var label: String

    /**
     * Read only by branches 1 and 2; mutex is cast to MutationLock when invoked.
     */
    private lateinit var priority: AnimationMode
    private lateinit var mutex: Any
    private lateinit var block: suspend () -> Any?

    private lateinit var query: Query
    /**
     * Read only by branch 3; the states are written but never read here.
     */
    private lateinit var fetch: suspend (Query) -> QueryResult?
    private lateinit var resultIdState: MutableState<String?>
    private lateinit var foundState: MutableState<Boolean>
    private lateinit var errorState: MutableState<Boolean>
    private lateinit var rateLimitedState: MutableState<Boolean>
    private lateinit var loadingState: MutableState<Boolean>

    /**
     * Read only by branch 4.
     */
    private lateinit var session: Session
    private lateinit var mode: StepMode
    private lateinit var handler: EndpointHandler
    private lateinit var onFinish: () -> Unit
    private lateinit var onOutcome: (Outcome) -> Unit

    /**
     * Read only by the final else branch.
     */
    private lateinit var resolver: ContentResolver
    private lateinit var uri: Uri
    private lateinit var observer: ContentObserver
    private lateinit var changes: ReceiveChannel<*>
    private lateinit var context: Context

    constructor(
        query: Query,
        fetch: suspend (Query) -> QueryResult?,
        resultIdState: MutableState<String?>,
        foundState: MutableState<Boolean>,
        errorState: MutableState<Boolean>,
        rateLimitedState: MutableState<Boolean>,
        loadingState: MutableState<Boolean>,
    ) : this(3) {
        this.query = query
        this.fetch = fetch
        this.resultIdState = resultIdState
        this.foundState = foundState
        this.errorState = errorState
        this.rateLimitedState = rateLimitedState
        this.loadingState = loadingState
    }

    /**
     * The caller's taskId passes straight through, so it decides whether branch 1 or branch 2
     * runs.
     */
    constructor(
        priority: AnimationMode,
        mutex: Any,
        block: suspend () -> Any?,
        taskId: Int,
    ) : this(taskId) {
        this.priority = priority
        this.mutex = mutex
        this.block = block
    }

    constructor(
        action: suspend (WorkTarget) -> Any?,
        target: WorkTarget,
        option: WorkOption,
        label: String,
    ) : this(0) {
        this.action = action
        this.target = target
        this.option = option
        this.label = label
    }

    constructor(
        session: Session,
        mode: StepMode,
        handler: EndpointHandler,
        onFinish: () -> Unit,
        onOutcome: (Outcome) -> Unit,
    ) : this(4) {
        this.session = session
        this.mode = mode
        this.handler = handler
        this.onFinish = onFinish
        this.onOutcome = onOutcome
    }

    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: ContentObserver,
        changes: ReceiveChannel<*>,
        context: Context,
    ) : this(5) {
        this.resolver = resolver
        this.uri = uri
        this.observer = observer
        this.changes = changes
        this.context = context
    }

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(receiver: Any): Any? {
        return when (taskId) {
            // Runs the action while a watcher job runs beside it; the watcher is stopped either way.
            0 -> {
                // The watcher is launched in this scope, so it is a child of the caller's job.
                val scope = receiver as CoroutineScope
                val watcher = scope.launch(
                    block = TargetWatchTask(target, option, label, null) as suspend CoroutineScope.() -> Unit,
                )
                try {
                    action(target)
                } finally {
                    // cancelAndJoin waits for the watcher to finish, so it never outlives invoke,
                    // whether the action returns or throws.
                    watcher.cancelAndJoin()
                }
            }

            // Takes over from a mutation of lower or equal priority, then runs the block under the lock.
            1 -> {
                val scope = receiver as CoroutineScope
                val priorityMutex = mutex as MutationLock
                // The scope must carry a Job (!! throws otherwise); storing it lets a later
                // mutation cancel this one.
                val mutation = PriorityMutation(priority, scope.coroutineContext[Job]!!)
                while (true) {
                    val current = priorityMutex.currentMutation.get()
                    // Only a strictly lower priority is refused, so an equal-priority mutation
                    // replaces the current one.
                    if (current != null && mutation.priority < current.priority) {
                        Errors.fail("Current mutation had a higher priority")
                        return null
                    }
                    // If another mutation was swapped in between get and compareAndSet, the loop
                    // rereads and rechecks; the old job is cancelled only after this one wins the
                    // slot.
                    if (priorityMutex.currentMutation.compareAndSet(current, mutation)) {
                        current?.job?.cancel()
                        break
                    }
                }
                // withLock waits until the cancelled holder leaves its own withLock, so two blocks
                // never run at once.
                priorityMutex.mutex.withLock {
                    try {
                        block()
                    } finally {
                        // Clears the slot only if it still holds this mutation; a newer mutation
                        // that already replaced it stays in place.
                        priorityMutex.currentMutation.compareAndSet(mutation, null)
                    }
                }
            }

            // Same as above, with the takeover handled by the mutex itself.
            2 -> {
                val scope = receiver as CoroutineScope
                val guardedMutex = mutex as MutationLock
                val mutation = PriorityMutation(priority, scope.coroutineContext[Job]!!)
                // Unlike branch 1, any refusal or cancellation of the old job happens inside
                // MutationLock.
                guardedMutex.tryMutateOrCancel(mutation)
                guardedMutex.mutex.withLock {
                    try {
                        block()
                    } finally {
                        guardedMutex.currentMutation.compareAndSet(mutation, null)
                    }
                }
            }

            // Runs the query with a 30 second limit and publishes the outcome into the states.
            3 -> {
                try {
                    // A timeout and a null result both end up as null, which sets found to false
                    // and error to true.
                    val result = withTimeoutOrNull(30_000L) { fetch(query) }
                    if (result != null) {
                        // Both checks throw on bad data: require throws IllegalArgumentException,
                        // and Instant.parse throws if the timestamp is not ISO-8601. Either goes
                        // to the generic catch, so resultIdState is set only for a fully valid
                        // result.
                        require(result.id == query.id && result.status == "new")
                        Instant.parse(result.timestamp)
                        resultIdState.value = result.id
                    }
                    foundState.value = result != null
                    errorState.value = result == null
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    errorState.value = true
                    // Rate limiting is true only for an ApiException with status 429; any other
                    // failure resets it to false.
                    rateLimitedState.value = e is ApiException && e.status == 429
                } finally {
                    // Runs on success, failure and cancellation, so the loading flag is always
                    // cleared.
                    loadingState.value = false
                }
                Unit
            }

            // Runs the step chosen by the mode; the outcome and finish callbacks run on every path.
            4 -> {
                val client = session.client
                var outcome = Outcome()
                try {
                    // Ordinal 0 handles the current link's endpoint, ordinal 1 runs LinkTask on
                    // the link's dispatcher, and any other ordinal runs a session step on the
                    // config dispatcher. For ordinals 0 and 1, requireNotNull throws when there is
                    // no current link.
                    when (mode.ordinal) {
                        0 -> {
                            val link = requireNotNull(client.currentLink())
                            handler.handle(link.endpoint)
                        }
                        1 -> {
                            val link = requireNotNull(client.currentLink())
                            withContext(
                                link.dispatcher,
                                LinkTask(2, null, 8) as suspend CoroutineScope.() -> Any?,
                            )
                        }
                        else -> withContext(
                            client.config.dispatcher,
                            SessionStepTask(session, null, 23) as suspend CoroutineScope.() -> Any?,
                        )
                    }
                    outcome = Outcome()
                } catch (e: CancellationException) {
                    outcome = Outcome()
                    throw e
                } finally {
                    // An exception from onOutcome is swallowed so that onFinish still runs. An
                    // exception from the step itself still propagates once the finally block ends.
                    try {
                        onOutcome(outcome)
                    } catch (ignored: Throwable) {
                    }
                    onFinish()
                }
                Unit
            }

            // Emits the animator duration scale each time the observed setting changes.
            else -> {
                // The receiver must be the collector of the enclosing flow; the cast is unchecked.
                val collector = receiver as FlowCollector<Float>
                // The observer is registered before the loop starts reading changes. With false as
                // the second argument, only this exact URI is watched, not its descendants.
                resolver.registerContentObserver(uri, false, observer)
                try {
                    // Each element received causes one fresh read, and its value is ignored. The
                    // loop ends when the channel closes or the collector is cancelled. Nothing is
                    // emitted before the first change arrives.
                    for (ignored in changes) {
                        // The setting is read again each time, with 1f returned when it is absent.
                        collector.emit(
                            Settings.Global.getFloat(
                                context.contentResolver,
                                Settings.Global.ANIMATOR_DURATION_SCALE,
                                1f,
                            ),
                        )
                    }
                } finally {
                    // Runs on every exit path, so the observer never stays registered after
                    // collection stops.
                    resolver.unregisterContentObserver(observer)
                }
                Unit
            }
        }
    }
}
