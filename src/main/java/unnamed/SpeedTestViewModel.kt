/*
 * Holds the speed test screen's state. An internal DataStoreState cell tracks the run, errors and
 * open sheet, and derived flows give VPN mode, switch availability and a server catalog built from
 * three sources. These are merged with history into one SpeedTestUiState flow. onAction handles
 * each user action, and starting a test launches a SpeedTestRoutine whose job is kept for
 * cancelling. runTest collects the provider's run flow through a RunCollector and reports how it
 * ended. Changes to the state cell go through compare-and-set retry loops over immutable copies,
 * so concurrent updates are not lost.
 */
package unnamed

import androidx.lifecycle.ViewModel
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class SpeedTestViewModel(
    runProvider: SpeedTestRunProvider,
    modeSource: FlowSource,
    serverListSource: FlowSource,
    serverDetailsSource: FlowSource,
    serverStatsSource: FlowSource,
    historySource: FlowSource,
    serverPicker: ThreeArgHandler,
    clockSource: TimestampSource,
    valueHandler: OneArgHandler,
    pairHandler: TwoArgHandler,
    connectionState: FlowSource
) : ViewModel() {
    /**
     * Step of the current run; it is cleared on start and on failure.
     */
    var currentStep: Int? = null
    var runJob: Job3? = null
    val runProvider: SpeedTestRunProvider = runProvider
    /**
     * errorSink receives each failure message before that message is published.
     */
    val errorSink: Invokable1 = ReportLambda(18)
    /** The last failure's message for the user (MainContent shows it as a toast). */
    @JvmField val message = kotlinx.coroutines.flow.MutableStateFlow<String?>(null)
    val serverPicker: Invokable3 = serverPicker
    val clock: Invokable0 = clockSource
    val valueHandler: Invokable1 = valueHandler
    val pairHandler: Invokable2 = pairHandler
    val fallbackProvider: Invokable0 = DefaultProvider(16)
    /**
     * canSwitch starts as true until the mapped connection state emits; modeFlag below starts as
     * false.
     */
    val canSwitch: SharedState = SharedState.stateIn(
        MappedFlow(connectionState, 4), ViewModelScopes.scopeOf(this), SharingModes.DEFAULT, true
    )
    val uiState: StateCell = StateCells.of(DataStoreState(false, null, null, null, null))
    val modeFlag: SharedState = SharedState.stateIn(
        MappedFlow(modeSource, 5), ViewModelScopes.scopeOf(this), SharingModes.DEFAULT, false
    )
    val selectedServerId: StateCell = StateCells.of(null)
    val pendingServerId: StateCell = StateCells.of(null)
    val resultState: StateCell = StateCells.of(null)
    val result: StateCell = resultState
    /**
     * The initial catalog has a null first field and no items or entries.
     */
    val catalog: SharedState = SharedState.stateIn(
        ArrayCombinedFlow(
            4,
            arrayOf<FlowSource>(serverListSource, serverDetailsSource, serverStatsSource),
            CatalogTransform(4, null, 1)
        ),
        ViewModelScopes.scopeOf(this),
        SharingModes.DEFAULT,
        ServerCatalog(null, NoItems.INSTANCE, NoEntries.INSTANCE)
    )
    /**
     * Five inputs are combined by SpeedTestStateCombiner, and that result is combined again with
     * canSwitch, since one combine call here takes at most five flows.
     */
    val state: SharedState = SharedState.stateIn(
        combine(
            combine(uiState, modeFlag, selectedServerId, catalog, historySource, SpeedTestStateCombiner(this, null)),
            canSwitch,
            CatalogTransform(3, null, 1)
        ),
        ViewModelScopes.scopeOf(this),
        TimedSharingMode(5000L, Long.MAX_VALUE),
        SpeedTestUiState(false, null, null, null, null, null, false, null, null, null, 2047)
    )

    init {
        // A task taking the mode source is launched in the view model scope as soon as the object
        // is built.
        ViewModelScopes.scopeOf(this).launch(block = SpeedTestTask(modeSource, this, null, 6))
    }

    companion object {
        @JvmStatic
        fun runTest(
            viewModel: SpeedTestViewModel,
            mode: RunMode?,
            server: SpeedTestServer?,
            startedAt: Long,
            continuation: Continuation<Any?>
        ): Any? {
            val frame: RunContinuation
            // A continuation is reused only when it is already a RunContinuation with the sign bit
            // of its label set. That bit is cleared, leaving the step to resume at.
            if (continuation is RunContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label = continuation.label - Int.MIN_VALUE
                frame = continuation
            } else {
                frame = RunContinuation(viewModel, continuation)
            }
            val previous = frame.result
            var failed = false
            when (frame.label) {
                0 -> {
                    ResultSupport.throwOnFailure(previous)
                    var outcome: Any? = null
                    try {
                        val source = viewModel.runProvider.invoke() as FlowSource
                        val collector = RunCollector(viewModel, mode, server, startedAt)
                        frame.label = 1
                        // Collecting the run flow may suspend; label 1 then handles its end or
                        // failure.
                        outcome = source.collect(collector, frame)
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown, so stopping a run through cancelRun reports no
                        // failure. Any other error becomes a GenericFailure below.
                        throw e
                    } catch (e: Throwable) {
                        failed = true
                    }
                    if (!failed && outcome == SuspendMarker.COROUTINE_SUSPENDED) {
                        return outcome
                    }
                }
                1 -> {
                    try {
                        ResultSupport.throwOnFailure(previous)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        failed = true
                    }
                }
                else -> {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            if (!failed) {
                try {
                    // The run finished without reporting an outcome while still marked as running.
                    if ((viewModel.uiState.value as DataStoreState).running) {
                        viewModel.reportFailure(NoOutcome.INSTANCE)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    failed = true
                }
            }
            // Any non-cancellation error from the collection, or from the NoOutcome report itself,
            // ends with a GenericFailure report.
            if (failed) {
                viewModel.reportFailure(GenericFailure.INSTANCE)
            }
            return UnitValue.INSTANCE
        }
    }

    fun cancelRun() {
        // The job is cancelled and cleared before the state update. The state is then copied with
        // four nulls and mask 20 in a retry loop until the compare-and-set succeeds.
        this.runJob?.cancel(null)
        this.runJob = null
        var value: Any?
        do {
            value = this.uiState.value
        } while (!this.uiState.compareAndSet(value, DataStoreState.copy(value as DataStoreState, null, null, null, null, 20)))
    }

    fun onAction(action: SpeedAction) {
        val state = this.uiState
        if (action == StartTest.INSTANCE) {
            var current: DataStoreState
            do {
                current = state.value as DataStoreState
                // A start while a run is active returns without change. The swap to a running
                // WARM_UP state is what claims the run, so two racing starts launch only one job.
                if (current.running) {
                    return
                }
            } while (!state.compareAndSet(current, DataStoreState(true, SpeedTestPhase.WARM_UP, null, null, null)))
            currentStep = null
            // A true modeFlag runs through the VPN context, and false runs directly. With no
            // selected server, the catalog's default id is used.
            val mode = if ((modeFlag.source as StateCell).value as Boolean) VpnContext.INSTANCE else DirectContext.INSTANCE
            val servers = (catalog.source as StateCell).value as ServerCatalog
            val selectedId = selectedServerId.value as String?
            val server = servers.find(selectedId ?: servers.defaultId())
            // The start time is read once from the clock and passed to the routine.
            val startedAt = (clock.invoke() as Number).toLong()
            runJob = ViewModelScopes.scopeOf(this).launch(
                block = SpeedTestRoutine(this, mode, server, startedAt, null)
            )
            return
        }
        if (action == StopTest.INSTANCE) {
            cancelRun()
            return
        }
        if (action == IdleAction.INSTANCE) {
            return
        }
        var value: Any?
        if (action == ToggleHistory.INSTANCE) {
            var next: HistoryState?
            do {
                value = state.value
                val current = value as DataStoreState
                // ToggleHistory flips between the History sheet and no sheet. An open History
                // sheet closes, and any other sheet value is replaced by History.
                next = if (current.sheet == HistoryState.History) null else HistoryState.History
            } while (!state.compareAndSet(value, DataStoreState.copy(current, null, null, null, next, 15)))
        } else if (action == ReloadAction.INSTANCE) {
            ViewModelScopes.scopeOf(this).launch(block = ViewModelTask(this, null, 7))
        } else if (action == ShowServers.INSTANCE) {
            do {
                value = state.value
            } while (!state.compareAndSet(value, DataStoreState.copy(value as DataStoreState, null, null, null, HistoryState.Servers, 15)))
        } else if (action == CloseSheet.INSTANCE) {
            do {
                value = state.value
            } while (!state.compareAndSet(value, DataStoreState.copy(value as DataStoreState, null, null, null, null, 15)))
        } else if (action is SelectServer) {
            val serverId = action.serverId
            // Switching servers is allowed only while canSwitch holds: the run is cancelled, the
            // sheet closed, the id stored as pending and a task launched with it. Otherwise the
            // state records CoreUnavailable.
            if ((canSwitch.source as StateCell).value as Boolean) {
                cancelRun()
                do {
                    value = state.value
                } while (!state.compareAndSet(value, DataStoreState.copy(value as DataStoreState, null, null, null, null, 15)))
                pendingServerId.value = serverId
                ViewModelScopes.scopeOf(this).launch(block = SpeedTestTask(this, serverId, null, 7))
                return
            }
            do {
                value = state.value
            } while (!state.compareAndSet(value, DataStoreState.copy(value as DataStoreState, null, null, CoreUnavailable.INSTANCE, null, 7)))
        } else if (action is ExternalAction) {
            ExternalDispatcher.dispatch(action.target)
        } else if (action == DismissError.INSTANCE) {
            do {
                value = state.value
            } while (!state.compareAndSet(value, DataStoreState.copy(value as DataStoreState, null, null, null, null, 23)))
        } else {
            WhenBranches.noMatch()
        }
    }

    fun reportFailure(failure: SpeedTestFailure) {
        val userMessage = when {
            failure == NoSamples.INSTANCE -> { "speed test produced no usable samples" }
            failure is TransferError -> when (val problem = failure.error) {
                is HttpStatusProblem -> { "speed test endpoint answered HTTP ${problem.code}" }
                is BodyLimitProblem -> { "speed test body exceeded ${problem.limit} bytes" }
                is TransportProblem -> {
                    // Transport kinds map by ordinal; for example, ordinal 2 gives "speed test
                    // transfer failed: the connection was refused". An unknown ordinal calls
                    // noMatch and returns with no state change.
                    val reason = when (problem.kind.ordinal) {
                        0 -> "the transfer timed out"
                        1 -> "the endpoint's host could not be resolved"
                        2 -> "the connection was refused"
                        3 -> "the TLS handshake failed"
                        4 -> "the connection was lost"
                        5 -> "an unclassified transport failure"
                        else -> {
                            WhenBranches.noMatch()
                            return
                        }
                    }
                    "speed test transfer failed: ".plus(reason)
                }
                else -> {
                    WhenBranches.noMatch()
                    return
                }
            }
            failure == NoOutcome.INSTANCE -> { "the speed test runner reported no outcome" }
            failure == GenericFailure.INSTANCE -> { "speed test failed" }
            else -> {
                WhenBranches.noMatch()
                return
            }
        }
        // Order: the sink first, then the message flow, then the step reset, and finally the
        // SpeedFailed copy in the state cell.
        errorSink.invoke(userMessage)
        message.value = userMessage
        this.currentStep = null
        var value: Any?
        do {
            value = this.uiState.value
        } while (!this.uiState.compareAndSet(value, DataStoreState.copy(value as DataStoreState, null, null, SpeedFailed.INSTANCE, null, 16)))
    }
}
