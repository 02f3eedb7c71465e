/*
 * One-argument suspend body that runs one of several separate tasks, chosen by stage: restarting,
 * committing or preparing routing; loading stored data and its version; transforming a snapshot
 * and writing it back; writing and syncing a serialized file; connecting a selected profile;
 * starting a tunnel for a found profile; and two sign-in steps. Each constructor stores its inputs
 * in the generic slots firstArg, secondArg, thirdArg and textArg, with a layout that differs by
 * stage. invoke copies those slots into a new instance with the caller's continuation.
 * invokeSuspend then dispatches on stage and on label, the point where the task last suspended,
 * and reuses firstArg and secondArg for values a resumed step needs.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

class SuspendTask2 : SuspendLambdaBase, UnaryFunction {

    /**
     * Resume point within the current stage: 0 is a fresh start, and each stage fails on any label
     * it never sets itself.
     */
    var label: Int = 0
    val thirdArg: Any?
    val textArg: Any?
    var firstArg: Any? = null
    var secondArg: Any? = null
    /**
     * Chooses the task invokeSuspend runs; it is fixed at construction and carried into the copy
     * that invoke makes.
     */
    val stage: Int

    /**
     * Stage 5 layout: the file target goes in textArg and the value to serialize in thirdArg,
     * leaving firstArg and secondArg free for the open stream.
     */
    constructor(fileSpec: FileSpec, state: Any?, continuation: Continuation<Any?>?) : super(1, continuation) {
        stage = 5
        textArg = fileSpec
        thirdArg = state
    }

    /**
     * Stage 2 layout: manager in firstArg, generation in secondArg, guard in thirdArg and profile
     * id in textArg.
     */
    constructor(
        routingManager: RoutingManager,
        generation: EngineGeneration,
        persistOnly: Guard,
        profileId: String,
        continuation: Continuation<Any?>?
    ) : super(1, continuation) {
        stage = 2
        firstArg = routingManager
        secondArg = generation
        thirdArg = persistOnly
        textArg = profileId
    }

    /**
     * Stage 1 layout, which puts the profile id in textArg and the request in thirdArg; the order
     * of parameters differs from the stage 2 constructor.
     */
    constructor(
        routingManager: RoutingManager,
        profileId: String,
        generation: EngineGeneration,
        request: Request,
        continuation: Continuation<Any?>?
    ) : super(1, continuation) {
        stage = 1
        firstArg = routingManager
        textArg = profileId
        secondArg = generation
        thirdArg = request
    }

    /**
     * Layout for stage 8 and the fallback stage: coordinator in thirdArg and the code text in
     * textArg, with the stage taken from index.
     */
    constructor(
        coordinator: SignInCoordinator,
        text: String,
        continuation: Continuation<Any?>?,
        index: Int
    ) : super(1, continuation) {
        stage = index
        thirdArg = coordinator
        textArg = text
    }

    /**
     * Generic layout used by invoke for stages 4, 6 and 7: first goes in firstArg, second in
     * textArg and third in thirdArg.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        continuation: Continuation<Any?>?,
        index: Int
    ) : super(1, continuation) {
        stage = index
        firstArg = first
        textArg = second
        thirdArg = third
    }

    /**
     * Stage 3 layout: data holder in secondArg, source in textArg and version holder in thirdArg,
     * so firstArg stays free to record which holder a resumed step fills.
     */
    constructor(
        dataHolder: ConfigHolder3,
        source: ValueSource,
        versionHolder: IntHolder,
        continuation: Continuation<Any?>?
    ) : super(1, continuation) {
        stage = 3
        secondArg = dataHolder
        textArg = source
        thirdArg = versionHolder
    }

    /**
     * Stage 0 layout: holder in secondArg, manager in firstArg, profile id in textArg and options
     * in thirdArg.
     */
    constructor(
        holder: ConfigHolder3,
        routingManager: RoutingManager,
        profileId: String,
        options: ConnectOptions,
        continuation: Continuation<Any?>?
    ) : super(1, continuation) {
        stage = 0
        secondArg = holder
        firstArg = routingManager
        textArg = profileId
        thirdArg = options
    }

    /**
     * Casts the slots back according to stage and passes them to the matching constructor. The new
     * instance therefore keeps the same stage and layout but starts at label 0 with the caller's
     * continuation. Its first invokeSuspend returns Unit, a value, or the suspension marker.
     */
    override fun invoke(p1: Any?): Any? {
        val continuation = p1 as Continuation<Any?>?
        when (stage) {
            0 -> {
                return SuspendTask2(
                    secondArg as ConfigHolder3,
                    firstArg as RoutingManager,
                    textArg as String,
                    thirdArg as ConnectOptions,
                    continuation
                ).invokeSuspend(Unit)
            }
            1 -> {
                return SuspendTask2(
                    firstArg as RoutingManager,
                    textArg as String,
                    secondArg as EngineGeneration,
                    thirdArg as Request,
                    continuation
                ).invokeSuspend(Unit)
            }
            2 -> {
                return SuspendTask2(
                    firstArg as RoutingManager,
                    secondArg as EngineGeneration,
                    thirdArg as Guard,
                    textArg as String,
                    continuation
                ).invokeSuspend(Unit)
            }
            3 -> {
                return SuspendTask2(
                    secondArg as ConfigHolder3,
                    textArg as ValueSource,
                    thirdArg as IntHolder,
                    continuation
                ).invokeSuspend(Unit)
            }
            4 -> {
                return SuspendTask2(
                    firstArg as ValueSource,
                    textArg as ScopeContext,
                    thirdArg as BinaryFunction,
                    continuation,
                    4
                ).invokeSuspend(Unit)
            }
            5 -> {
                return SuspendTask2(
                    textArg as FileSpec,
                    thirdArg,
                    continuation
                ).invokeSuspend(Unit)
            }
            6 -> {
                return SuspendTask2(
                    firstArg as ConnectionManager,
                    textArg as ConnectRequest,
                    thirdArg as UnaryFunction,
                    continuation,
                    6
                ).invokeSuspend(Unit)
            }
            7 -> {
                return SuspendTask2(
                    firstArg as ConnectionManager,
                    textArg as String,
                    thirdArg as ConnectAttempt,
                    continuation,
                    7
                ).invokeSuspend(Unit)
            }
            8 -> {
                return SuspendTask2(
                    thirdArg as SignInCoordinator,
                    textArg as String,
                    continuation,
                    8
                ).invokeSuspend(Unit)
            }
            else -> {
                return SuspendTask2(
                    thirdArg as SignInCoordinator,
                    textArg as String,
                    continuation,
                    9
                ).invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Every suspending call below sets label first. If the call returns this marker, the
        // method returns it at once, and the next resume comes back in with that label and the
        // call's outcome in result.
        val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
        when (stage) {
            0 -> {
                val routingManager = firstArg as RoutingManager
                val holder = secondArg as ConfigHolder3
                when (label) {
                    0 -> {
                        ensureSuccess(result)
                        // Recovery sets the phase listener to RECOVERY and clears the held config
                        // before restarting routing with the restart flag true.
                        routingManager.phaseListener.invoke(RoutingMode.RECOVERY)
                        holder.value = null
                        val profileId = textArg as String
                        val options = thirdArg as ConnectOptions
                        label = 1
                        if (RoutingManager.restartRouting(routingManager, profileId, options, true, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    1 -> {
                        ensureSuccess(result)
                        return Unit
                    }
                    else -> {
                        fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            1 -> {
                when (label) {
                    0 -> {
                        ensureSuccess(result)
                        val routingManager = firstArg as RoutingManager
                        val profileId = textArg as String
                        val generation = secondArg as EngineGeneration
                        val request = thirdArg as Request
                        label = 1
                        // Stages 0, 1 and 2 share one shape: label 0 makes a single routing call,
                        // and label 1 only checks the resumed result.
                        if (RoutingManager.commitRouting(routingManager, profileId, generation, request, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    1 -> {
                        ensureSuccess(result)
                        return Unit
                    }
                    else -> {
                        fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            2 -> {
                when (label) {
                    0 -> {
                        ensureSuccess(result)
                        val routingManager = firstArg as RoutingManager
                        // Stage 2 bundles generation, guard and profile id into one SyncRequest
                        // for prepareRouting.
                        val request = SyncRequest(secondArg as EngineGeneration, thirdArg as Guard, textArg as String)
                        label = 1
                        if (RoutingManager.prepareRouting(routingManager, request, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    1 -> {
                        ensureSuccess(result)
                        return Unit
                    }
                    else -> {
                        fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            3 -> {
                val versionHolder = thirdArg as IntHolder
                val dataHolder = secondArg as ConfigHolder3
                val source = textArg as ValueSource
                when (label) {
                    0 -> ensureSuccess(result)
                    // Labels 1 and 2 skip the check here because their resume is checked inside
                    // the try below. A failed read or version lookup then reaches the StateError
                    // handler.
                    1, 2 -> {}
                    3 -> {
                        // Label 3 is the resume after writeData in the handler. That value becomes
                        // the version stored in the holder parked in firstArg.
                        val resumedHolder = firstArg as IntHolder
                        ensureSuccess(result)
                        resumedHolder.value = (result as Number).toInt()
                        return Unit
                    }
                    else -> {
                        fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    val version: Any?
                    val targetHolder: IntHolder
                    // Path: readData fills dataHolder (label 1), then currentVersion fills
                    // versionHolder (label 2). For example, if readData suspends, the resume at
                    // label 1 stores result in the parked holder and continues with the version
                    // lookup.
                    if (label == 2) {
                        targetHolder = firstArg as IntHolder
                        ensureSuccess(result)
                        version = result
                    } else {
                        val loadedHolder: ConfigHolder3
                        val loaded: Any?
                        if (label == 1) {
                            loadedHolder = firstArg as ConfigHolder3
                            ensureSuccess(result)
                            loaded = result
                        } else {
                            // dataHolder is parked in firstArg so that the label 1 resume knows
                            // which holder receives the loaded value.
                            firstArg = dataHolder
                            label = 1
                            loaded = source.readData(this)
                            if (loaded === suspended) return suspended
                            loadedHolder = dataHolder
                        }
                        loadedHolder.value = loaded
                        val counter = source.versionCounter()
                        // The holder is swapped to versionHolder before the version call, so a
                        // label 2 resume writes the number to the right place.
                        firstArg = versionHolder
                        label = 2
                        version = counter.currentVersion(this)
                        if (version === suspended) return suspended
                        targetHolder = versionHolder
                    }
                    // The version arrives as a Number and is narrowed to Int, so a Long beyond the
                    // Int range wraps.
                    targetHolder.value = (version as Number).toInt()
                    return Unit
                } catch (e: StateError) {
                    // Reading failed: write the held value back and take the version from that write.
                    val current = dataHolder.value
                    // writeData is called with true and the held value. firstArg again carries
                    // versionHolder for a label 3 resume.
                    firstArg = versionHolder
                    label = 3
                    val written = source.writeData(current, true, this)
                    if (written === suspended) return suspended
                    versionHolder.value = (written as Number).toInt()
                    return Unit
                }
            }
            4 -> {
                val source = firstArg as ValueSource
                val snapshot: Snapshot
                val transformed: Any?
                when (label) {
                    // Label 0 reads a snapshot and label 1 resumes with it. In both cases the
                    // caller's function then runs under the given context.
                    0, 1 -> {
                        val read: Any?
                        if (label == 0) {
                            ensureSuccess(result)
                            label = 1
                            read = ValueSource.readSnapshot(source, true, this)
                            if (read === suspended) return suspended
                        } else {
                            ensureSuccess(result)
                            read = result
                        }
                        snapshot = read as Snapshot
                        val context = textArg as ScopeContext
                        // The caller's BinaryFunction and the snapshot are wrapped in an
                        // ObserverBlock, which runWithContext runs in context.
                        val block = ObserverBlock(thirdArg as BinaryFunction, snapshot, null, 7)
                        // The snapshot is parked in secondArg for the label 2 resume, where it is
                        // needed for the hash check.
                        secondArg = snapshot
                        label = 2
                        transformed = CoroutineHelpers.runWithContext(context, block, this)
                        if (transformed === suspended) return suspended
                    }
                    2 -> {
                        snapshot = secondArg as Snapshot
                        ensureSuccess(result)
                        transformed = result
                    }
                    3 -> {
                        // Label 3 resumes after writeData. secondArg holds the transformed value
                        // saved before the write, and that value is the result.
                        val stored = secondArg
                        ensureSuccess(result)
                        return stored
                    }
                    else -> {
                        fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val previous = snapshot.value
                // The held value must still match the hash taken when it was read.
                if ((previous?.hashCode() ?: 0) == snapshot.hash) {
                    // The write happens only when the transformed value differs by equals. A
                    // transform that returns an equal value skips writeData and is returned
                    // directly.
                    if (snapshot.value != transformed) {
                        secondArg = transformed
                        label = 3
                        if (source.writeData(transformed, true, this) === suspended) return suspended
                    }
                    return transformed
                }
                fail("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
                return null
            }
            5 -> {
                val target: FileTarget = textArg as FileSpec
                val file = target.file
                val stream: FileOutputStream
                when (label) {
                    0 -> {
                        ensureSuccess(result)
                        // An opening failure is rethrown through fileNotFoundWithParent with the
                        // file's parent directory.
                        stream = try {
                            FileOutputStream(file)
                        } catch (e: FileNotFoundException) {
                            throw fileNotFoundWithParent(file.parent, e)
                        }
                    }
                    // Label 1 resumes after serialization, using the stream saved in secondArg
                    // before writeTo.
                    1 -> stream = secondArg as FileOutputStream
                    else -> {
                        fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    val syncStream: FileOutputStream
                    if (label == 1) {
                        syncStream = firstArg as FileOutputStream
                        ensureSuccess(result)
                    } else {
                        val serializer = target.serializer
                        // The serializer writes through a GuardedOutputStream that wraps the file
                        // stream. The raw stream is kept for sync and close.
                        val output = GuardedOutputStream(stream)
                        secondArg = stream
                        firstArg = stream
                        label = 1
                        serializer.writeTo(thirdArg, output)
                        if (Unit === suspended) return suspended
                        syncStream = stream
                    }
                    // fd.sync forces the written bytes to the storage device before the stream is
                    // closed, so the data is on disk once this returns.
                    syncStream.fd.sync()
                } catch (e: Throwable) {
                    // On any failure the stream is closed with the error passed to closeFinally,
                    // and that error is rethrown. A FileNotFoundException raised there is wrapped
                    // with the parent directory.
                    try {
                        closeFinally(stream, e)
                        throw e
                    } catch (closeError: FileNotFoundException) {
                        throw fileNotFoundWithParent(file.parent, closeError)
                    }
                }
                try {
                    // On success the stream is closed with no cause, and the same
                    // FileNotFoundException wrapping applies.
                    closeFinally(stream, null)
                    return Unit
                } catch (e: FileNotFoundException) {
                    throw fileNotFoundWithParent(file.parent, e)
                }
            }
            6 -> {
                val request = textArg as ConnectRequest
                val manager = firstArg as ConnectionManager
                val registry = manager.tunnelRegistry
                when (label) {
                    0 -> ensureSuccess(result)
                    in 1..4 -> {}
                    else -> {
                        fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Path: the connect step (label 1), the profile catalog (label 2), the selected
                // profile's step (label 3), then config text fetched on ioContext (label 4). A
                // resume at any label falls through the remaining steps.
                try {
                    val profile: Profile
                    val configResult: Any?
                    if (label == 4) {
                        profile = secondArg as Profile
                        ensureSuccess(result)
                        configResult = result
                    } else {
                        if (label == 3) {
                            profile = secondArg as Profile
                            ensureSuccess(result)
                        } else {
                            val catalog: Any?
                            if (label == 2) {
                                ensureSuccess(result)
                                catalog = result
                            } else {
                                if (label == 1) {
                                    ensureSuccess(result)
                                } else {
                                    val connectStep = ConnectStepBlock(manager, request, null, 1)
                                    label = 1
                                    // The connect step runs through runWithTimeout with 40000.
                                    // Anything it throws ends in the handler below.
                                    if (runWithTimeout(40000L, connectStep, this) === suspended) return suspended
                                }
                                // If another attempt has become current, this one returns Unit
                                // without touching any state.
                                if (!manager.isCurrent((request as ResolvedConnectRequest).attempt)) {
                                    return Unit
                                }
                                val profiles = manager.profileStore.profiles
                                label = 2
                                catalog = firstValue(profiles, this)
                                if (catalog === suspended) return suspended
                            }
                            // Match by remote id when the request carries one, otherwise by profile id.
                            val selected = (catalog as ProfileCatalog).profiles.singleOrNull { candidate ->
                                if ((request as ResolvedConnectRequest).remoteId != null) {
                                    candidate.remoteId == request.remoteId
                                } else {
                                    candidate.id == request.profileId
                                }
                            } ?: throw IllegalArgumentException("selected profile is no longer available")
                            // singleOrNull returns null for duplicate matches as well as for no
                            // match, so two catalog entries with the same id also raise the
                            // unavailable-profile error.
                            profile = selected
                            val attempt = (request as ResolvedConnectRequest).attempt
                            val profileStep = ProfileStepBlock(manager, profile, null, 1)
                            // The profile is parked in secondArg because both the label 3 and
                            // label 4 resumes need it.
                            secondArg = profile
                            label = 3
                            if (manager.runStep(attempt, profileStep, this) === suspended) return suspended
                        }
                        val ioContext = manager.ioContext
                        val configBlock = ProfileConfigBlock(manager, profile, request, null, 7)
                        secondArg = profile
                        label = 4
                        configResult = CoroutineHelpers.runWithContext(ioContext, configBlock, this)
                        if (configResult === suspended) return suspended
                    }
                    // The block's result is an Outcome, and its value is checked by ensureSuccess
                    // before it is used as config text.
                    val configValue = (configResult as Outcome).value
                    ensureSuccess(configValue)
                    val configText = configValue as String
                    if (!manager.isCurrent((request as ResolvedConnectRequest).attempt)) {
                        return Unit
                    }
                    // The attempt is finished before the callback receives a new
                    // ResolvedConnectRequest built from the config text, the attempt, and the
                    // profile's id, remote id and key.
                    manager.finishAttempt(request.attempt)
                    (thirdArg as UnaryFunction).invoke(
                        ResolvedConnectRequest(configText, request.attempt, null, profile.id, profile.remoteId, profile.key.toString(), 4)
                    )
                    // A missing exit config throws here and reaches the handler, which may then
                    // mark the tunnel as failed.
                    val exitConfig = request.attempt.resolve(registry).tunnel.exitConfig
                        ?: throw IllegalArgumentException("Required value was null.")
                    // The exit watcher is launched in the manager's scope and its job is kept on
                    // the manager.
                    manager.exitWatchJob = CoroutineHelpers.launchJob(
                        scopeOf(manager),
                        null,
                        null,
                        ExitWatchBlock(exitConfig, manager, request, null, 1),
                        3
                    )
                    return Unit
                } catch (e: Exception) {
                    // A failure changes state only while this attempt is still current and its
                    // generation is active in the registry. The connection is then dropped, and
                    // both state flows receive the kind from mapError, which is given
                    // TUNNEL_CRASHED.
                    val current = manager.currentAttempt.get()
                    val attempt = (request as ResolvedConnectRequest).attempt
                    if (current === attempt && registry.isActive(attempt.generation)) {
                        manager.disconnectNow()
                        val errorKind = ConnectionManager.mapError(manager, e, ErrorKind.TUNNEL_CRASHED)
                        manager.mutableConnectionState.updateState(null, ConnectError(errorKind))
                        manager.mutableConnectionStatus.updateState(null, TunnelError(errorKind))
                    }
                    // Cancellation is rethrown after the state update. Every other exception ends
                    // the task with Unit.
                    if (e is CancellationException) {
                        throw e
                    }
                    return Unit
                }
            }
            7 -> {
                val attempt = thirdArg as ConnectAttempt
                val manager = firstArg as ConnectionManager
                val noProfile = NoProfileState
                val profile: Profile
                // Path: find the profile (label 1), run the first profile step (label 2), run the
                // second (label 3), then start the tunnel if this attempt is still current.
                if (label == 3) {
                    profile = secondArg as Profile
                    ensureSuccess(result)
                } else {
                    if (label == 2) {
                        profile = secondArg as Profile
                        ensureSuccess(result)
                    } else {
                        val found: Any?
                        if (label == 1) {
                            ensureSuccess(result)
                            found = result
                        } else if (label == 0) {
                            ensureSuccess(result)
                            val profileId = textArg as String
                            label = 1
                            found = manager.findProfile(profileId, attempt, this)
                            if (found === suspended) return suspended
                        } else {
                            fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        val foundProfile = found as Profile?
                        if (!manager.isCurrent(attempt)) {
                            return Unit
                        }
                        // With no profile, the connection is dropped and the status becomes
                        // NoProfileState instead of failing.
                        if (foundProfile == null) {
                            manager.disconnectNow()
                            manager.mutableConnectionStatus.updateState(null, noProfile)
                            return Unit
                        }
                        profile = foundProfile
                        val firstStep = ProfileStepBlock(manager, profile, null, 3)
                        secondArg = profile
                        label = 2
                        if (manager.runStep(attempt, firstStep, this) === suspended) return suspended
                    }
                    if (!manager.isCurrent(attempt)) {
                        return Unit
                    }
                    val secondStep = ProfileStepBlock(manager, profile, null, 4)
                    secondArg = profile
                    label = 3
                    if (manager.runStep(attempt, secondStep, this) === suspended) return suspended
                }
                val isCurrent = manager.isCurrent(attempt)
                val status = manager.mutableConnectionStatus
                if (isCurrent) {
                    // A NoProfileState status left from an earlier attempt is cleared before the
                    // status is reset and the tunnel is started.
                    if (status.value == noProfile) {
                        status.replaceValue(null)
                    }
                    manager.resetStatus()
                    manager.startTunnel(profile, attempt)
                }
                return Unit
            }
            8 -> {
                val code = textArg as String
                var coordinator = thirdArg as SignInCoordinator
                val state: AuthState
                val registration: Any?
                when (label) {
                    0 -> {
                        ensureSuccess(result)
                        state = SignInCoordinator.currentState(coordinator)
                        // Requires the step to be registration_required and the code to equal the
                        // pending token and be non-blank. For example, a blank code fails even
                        // when the token is also blank.
                        if (state.step != "registration_required" || code != state.pendingToken || code.isBlank()) {
                            failRequirement("Failed requirement.")
                            return null
                        }
                        // The code is stored in a copy of the current state through copyDefault
                        // before registration is called.
                        coordinator.setState(
                            AuthState.copyDefault(
                                state,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                0,
                                null,
                                null,
                                null,
                                textArg as String,
                                false,
                                29360127
                            )
                        )
                        val api = coordinator.session.api
                        val token = textArg as String
                        // The coordinator and the state read before the update are parked for the
                        // label 1 resume. The original state, not the copy, is the one passed to
                        // register.
                        secondArg = coordinator
                        firstArg = state
                        label = 1
                        registration = SignInApi.register(api, state, null, token, null, this, 10)
                        if (registration === suspended) return suspended
                    }
                    1 -> {
                        state = firstArg as AuthState
                        coordinator = secondArg as SignInCoordinator
                        ensureSuccess(result)
                        registration = result
                    }
                    2 -> {
                        ensureSuccess(result)
                        return Unit
                    }
                    else -> {
                        fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val registrationResult = registration as RegistrationResult
                // The slots are cleared before the final call because nothing needs them after
                // handleRegistration. Label 2 then only checks the result.
                secondArg = null
                firstArg = null
                label = 2
                if (coordinator.handleRegistration(state, registrationResult, this) !== suspended) {
                    return Unit
                }
                return suspended
            }
            else -> {
                val coordinator = thirdArg as SignInCoordinator
                val linkResult: Any?
                when (label) {
                    0, 1 -> {
                        val state: AuthState
                        val api: SignInApi
                        val token: Any?
                        if (label == 0) {
                            ensureSuccess(result)
                            state = coordinator.pendingState()
                            val step = state.step
                            // Only the link_required and proof_required steps may proceed; any
                            // other step fails the requirement.
                            if (step != "link_required" && step != "proof_required") {
                                failRequirement("Failed requirement.")
                                return null
                            }
                            val session = coordinator.session
                            api = session.api
                            val requestId = coordinator.requestId
                            secondArg = state
                            firstArg = api
                            label = 1
                            // The api and state are parked in firstArg and secondArg so that the
                            // label 1 resume can continue once fetchToken returns the token.
                            token = session.fetchToken(requestId, this)
                            if (token === suspended) return suspended
                        } else {
                            api = firstArg as SignInApi
                            state = secondArg as AuthState
                            ensureSuccess(result)
                            token = result
                        }
                        val tokenText = token as String
                        val existingTarget = state.linkTarget
                        // Without a link target on the state, a fresh LinkTarget for link is used.
                        val target = existingTarget ?: LinkTarget("link", 6)
                        val code = textArg as String
                        // The state is passed to linkAccount only when its mode is link; otherwise
                        // null is passed.
                        val linkState = if (state.mode == "link") state else null
                        val flowId = state.flowId
                        secondArg = null
                        firstArg = null
                        label = 2
                        linkResult = (api as SignInClient).linkAccount(tokenText, target, code, linkState, flowId, this)
                        if (linkResult === suspended) return suspended
                    }
                    2 -> {
                        ensureSuccess(result)
                        linkResult = result
                    }
                    3 -> {
                        ensureSuccess(result)
                        return Unit
                    }
                    else -> {
                        fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val link = linkResult as QuickResult
                // The token for this request id is cleared as soon as linking returns, before
                // handleLink runs, and label 3 only checks that call's result.
                coordinator.session.clearToken(coordinator.requestId)
                secondArg = null
                firstArg = null
                label = 3
                if (coordinator.handleLink(link, this) !== suspended) {
                    return Unit
                }
                return suspended
            }
        }
    }
}
