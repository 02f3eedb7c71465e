/*
 * Runs thirty different coroutine bodies from one class, and the constructor's index picks which
 * body runs. create() builds a fresh machine for each start. It either copies arg1 from the
 * current instance or puts the first invoke argument into arg1, and always carries arg2. invoke()
 * calls create() and then invokeSuspend(Unit). invokeSuspend dispatches on index, and most bodies
 * use state as their resume label: label 0 does the setup and calls the suspending step, and a
 * later label continues after that step. The fields arg1 and state are the only mutable state;
 * several bodies keep a value in arg1 so it survives a suspension, or clear it to null once it is
 * no longer needed.
 */
package unnamed

import android.hardware.camera2.CameraManager
import android.os.Build
import com.google.firebase.messaging.FirebaseMessaging
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// Merged coroutine bodies; [index] selects which one runs.
class SuspendStateMachine(
    @JvmField var arg1: Any?,
    @JvmField val arg2: Any?,
    completion: Continuation<*>?,
    @JvmField val index: Int
) : CreatingSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the running body. 0 means not started, and each suspension stores its label
     * first. Any label a body does not know fails with error().
     */
    @JvmField
    var state: Int = 0

    /**
     * Leaves arg1 null. Every create() branch that uses this constructor, except index 4, then
     * writes the first invoke argument into arg1. Index 4 keeps arg1 null until its body stores a
     * SharedObjectRef there.
     */
    constructor(arg2: Any?, completion: Continuation<*>?, index: Int) : this(null, arg2, completion, index)

    // Registers a listener on the constraint tracker and keeps it until the producer closes
    private fun observeState(result: Any?): Any? {
        // The same label protocol as the bodies in invokeSuspend: label 0 registers the listener
        // and suspends, and label 1 only checks the resumed result and returns Unit.
        val suspended = COROUTINE_SUSPENDED
        val label = state
        if (label != 0) {
            if (label != 1) {
                // A label other than 0 or 1 fails with error(), and the body does not
                // run.
                error("call to 'resume' before 'invoke' with coroutine")
            }
            ResultFontHelpers.d0(result)
        } else {
            ResultFontHelpers.d0(result)
            // arg1 holds the value passed to create() for index 17, and arg2 holds the controller
            // captured when the machine was built.
            val producer = arg1 as ProducerScope<Any?>
            val controller = arg2 as ConstraintController
            val callback = ConstraintListener(controller, producer)
            val tracker = controller.a
            // The tracker's c object guards its listener set d and its cached state e. add()
            // returns false for a callback already in the set, and then the callback gets no
            // initial value and no new reading is taken.
            synchronized(tracker.c) {
                if (tracker.d.add(callback)) {
                    // Only the first listener reads a new state through tracker.a(), logs it and
                    // calls tracker.c(). Later listeners get the state already cached in e, so a
                    // second collector does not cause another read.
                    if (tracker.d.size == 1) {
                        tracker.e = tracker.a()
                        WorkLogger.f().c(ConstraintTrackerKt.a, tracker.javaClass.simpleName + ": initial state = " + tracker.e)
                        tracker.c()
                    }
                    // Each newly added listener receives the cached state at once, while the lock
                    // is held, so it never starts without a value.
                    callback.a(tracker.e)
                }
            }
            // The unregister action goes to CoroutineStatics.h together with the producer. Nothing in this body
            // removes the callback itself.
            val unregister = ListenerUnregisterAction(27, arg2 as ConstraintController, callback)
            // The label is stored before the call, so a later resume enters the label 1 branch and
            // not the setup again.
            state = 1
            // When CoroutineStatics.h returns the suspension marker, the body yields here and
            // finishes with Unit after a resume at label 1. Any other return value falls through
            // to Unit at once.
            if (CoroutineStatics.h(producer, unregister, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    // Sends the known cameras, then keeps an availability callback registered until the producer closes
    private fun observeCameraAvailability(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = state
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
            }
            ResultFontHelpers.d0(result)
        } else {
            ResultFontHelpers.d0(result)
            val producer = arg1 as ProducerScope<Any?>
            val callback = CameraAvailabilityCallback(arg2 as Camera2DeviceCache, producer)
            // The CameraManager is fetched from the cache's a provider on each start, and b.a()
            // supplies the second argument of the two-argument registration overload.
            val manager = (arg2 as Camera2DeviceCache).a.get() as CameraManager
            manager.registerAvailabilityCallback(callback, (arg2 as Camera2DeviceCache).b.a())
            val source = arg2 as Camera2DeviceCache
            // The cached camera list g is read under the cache's f lock, and only the read takes
            // place inside the lock.
            val cached = synchronized(source.f) {
                source.g
            }
            // A cached list is sent as is. Otherwise d() is asked for one, and if that also gives
            // null the producer gets no initial value and waits for callbacks only.
            if (cached != null) {
                Camera2DeviceCache.e(producer, cached)
            } else {
                val list = source.d()
                if (list != null) {
                    Camera2DeviceCache.e(producer, list)
                }
            }
            // The unregister action holds the same manager and callback that were registered
            // above, so it can remove exactly that registration.
            val unregister = CameraCallbackUnregister(8, manager, callback)
            state = 1
            if (CoroutineStatics.h(producer, unregister, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * A branch built with the four-argument constructor copies arg1 from this instance and ignores
     * value. A branch built with the secondary constructor stores value in arg1, except index 4,
     * which drops value. Each cast fails when the stored object has another type.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val captured = arg2
        when (index) {
            0 -> return SuspendStateMachine(arg1 as MutableInteractionSource, captured as PressInteractionPress, completion, 0)
            1 -> return SuspendStateMachine(arg1 as MutableInteractionSource, captured as PressInteractionRelease, completion, 1)
            2 -> return SuspendStateMachine(arg1 as yb, captured as PreferenceKey, completion, 2)
            3 -> return SuspendStateMachine(arg1 as CountdownEnd, captured as CountdownSeconds, completion, 3)
            4 -> return SuspendStateMachine(captured as jd, completion, 4)
            5 -> return SuspendStateMachine(arg1 as ActionPresenter, captured as AdKey, completion, 5)
            6 -> return SuspendStateMachine(arg1 as wm, captured as EventReceiver, completion, 6)
            7 -> {
                val machine = SuspendStateMachine(captured as RegistrationHost, completion, 7)
                machine.arg1 = value
                return machine
            }
            8 -> {
                val machine = SuspendStateMachine(captured as PopupLayout, completion, 8)
                machine.arg1 = value
                return machine
            }
            9 -> return SuspendStateMachine(arg1 as yb, captured as FirebaseMessaging, completion, 9)
            10 -> return SuspendStateMachine(arg1 as hq, captured as pp, completion, 10)
            11 -> {
                val machine = SuspendStateMachine(captured as yv, completion, 11)
                machine.arg1 = value
                return machine
            }
            12 -> return SuspendStateMachine(arg1 as ScopedSuspendBlock, captured as CoroutineScope, completion, 12)
            13 -> return SuspendStateMachine(arg1 as AwaitableLease, captured as ClosableSession, completion, 13)
            14 -> return SuspendStateMachine(arg1 as Flow<*>, captured as a60, completion, 14)
            15 -> {
                val machine = SuspendStateMachine(captured as a60, completion, 15)
                machine.arg1 = value
                return machine
            }
            16 -> return SuspendStateMachine(arg1 as StateFlow<Any?>, captured as ComponentContainer, completion, 16)
            17 -> {
                val machine = SuspendStateMachine(captured as ConstraintController, completion, 17)
                machine.arg1 = value
                return machine
            }
            18 -> return SuspendStateMachine(arg1 as TooltipTrigger, captured as TooltipState, completion, 18)
            19 -> return SuspendStateMachine(arg1 as ScopedModifierNode, captured as GeometryRect, completion, 19)
            20 -> return SuspendStateMachine(arg1 as BringIntoViewNode, captured as TooltipDismiss, completion, 20)
            21 -> return SuspendStateMachine(arg1 as MutableInteractionSource, captured as RulerList, completion, 21)
            22 -> {
                val machine = SuspendStateMachine(captured as CameraPresenceSource, completion, 22)
                machine.arg1 = value
                return machine
            }
            23 -> {
                val machine = SuspendStateMachine(captured as CameraManagerSource, completion, 23)
                machine.arg1 = value
                return machine
            }
            24 -> {
                val machine = SuspendStateMachine(captured as Camera2DeviceCache, completion, 24)
                machine.arg1 = value
                return machine
            }
            25 -> return SuspendStateMachine(arg1 as CameraStateModel, captured as jp0, completion, 25)
            26 -> {
                val machine = SuspendStateMachine(captured as pr0, completion, 26)
                machine.arg1 = value
                return machine
            }
            27 -> {
                val machine = SuspendStateMachine(captured as rr0, completion, 27)
                machine.arg1 = value
                return machine
            }
            28 -> return SuspendStateMachine(arg1 as SheetState, captured as Runnable, completion, 28)
            else -> return SuspendStateMachine(arg1 as Flow<*>, captured as ReconnectController, completion, 29)
        }
    }

    /**
     * p2 must be the completion continuation and p1 is the value handed to create(). A new machine
     * runs each time, so this instance's state is never changed by invoke.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        when (index) {
            // These bodies only end by suspending or throwing
            7, 16 -> {
                (create(p1, p2 as Continuation<*>) as SuspendStateMachine).invokeSuspend(unit)
                // For indices 7 and 16 the result of the first run is dropped, and the caller
                // always sees the suspension marker even when the body returned at once.
                return suspended
            }
            else -> return (create(p1, p2 as Continuation<*>) as SuspendStateMachine).invokeSuspend(unit)
        }
    }

    /**
     * Dispatches on index. The else branch runs index 29, and create() also sends any index
     * outside 0 to 28 to index 29.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = null
        when (index) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultFontHelpers.d0(result)
                } else {
                    ResultFontHelpers.d0(result)
                    val source = arg1 as MutableInteractionSource
                    val interaction = arg2 as PressInteractionPress
                    state = 1
                    // Passes the press interaction to the source's a method. Its result decides
                    // whether the body yields or finishes with Unit at once.
                    if (source.a(interaction, this) === suspended) {
                        return suspended
                    }
                }
                // Reached after a resume at label 1 or when a() returned without suspending. Both
                // ways end with Unit.
                outcome = Unit
                return outcome
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultFontHelpers.d0(result)
                } else {
                    ResultFontHelpers.d0(result)
                    val source = arg1 as MutableInteractionSource
                    val interaction = arg2 as PressInteractionRelease
                    state = 1
                    if (source.a(interaction, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
            2 -> {
                // value starts as the suspension marker, so when k returns the marker the body
                // returns it unchanged.
                var value: Any? = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultFontHelpers.d0(result)
                        // After a resume, the resumed result itself becomes the body's result, so
                        // this body returns what the preferences call produced and not Unit.
                        value = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultFontHelpers.d0(result)
                    val store = (arg1 as yb).a
                    val key = (arg2 as PreferenceKey).a
                    state = 1
                    // The body passes the store from arg1's a field and the key from arg2's a
                    // field to PreferencesStore.k with false as the third argument. That call's
                    // result is what the body returns.
                    val next = (store as PreferencesStore).k(this, key, false)
                    if (next !== value) {
                        value = next
                    }
                }
                return value
            }
            3 -> {
                // Stores the seconds left until the end instant, once a second, until none are left
                val remaining = arg2 as CountdownSeconds
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultFontHelpers.d0(result)
                } else {
                    ResultFontHelpers.d0(result)
                    // A countdown already at zero or below ends without any wait. Any positive
                    // count first waits one second before it is computed again.
                    if (remaining.g() <= 0) {
                        outcome = Unit
                        return outcome
                    }
                    state = 1
                    // The first one-second wait comes before the first recomputation, so the count
                    // written on entry stays for at least that second.
                    if (ResultFontHelpers.P(1000L, this) === suspended) {
                        return suspended
                    }
                }
                do {
                    // A null end instant counts as epoch zero. The difference is then negative and
                    // is clamped to zero, which ends the loop on the next check.
                    val endsAt = (arg1 as CountdownEnd).a
                    // Rounds the remaining time up to whole seconds, and max() clamps a negative
                    // difference to zero. For example, 12.3 seconds left gives 13 and 0.4 seconds
                    // gives 1, and only a time at or past the end gives 0 and stops the loop.
                    val ceil = Math.ceil(
                        Math.max(
                            0.0,
                            (endsAt?.toEpochMilli() ?: 0L) / 1000.0 - System.currentTimeMillis() / 1000.0
                        )
                    )
                    // A difference of 2147483647 seconds or more is clamped to Int.MAX_VALUE so
                    // that toInt() cannot go wrong.
                    val seconds = if (ceil >= 2.147483647E9) Int.MAX_VALUE else ceil.toInt()
                    // Writes the new count first and then reads it back through g(), so the stop
                    // test uses what remaining reports and not the local value.
                    remaining.h(seconds)
                    if (remaining.g() <= 0) {
                        outcome = Unit
                        return outcome
                    }
                    // The label is set again on each pass, because each one-second wait can be the
                    // one that suspends.
                    state = 1
                } while (ResultFontHelpers.P(1000L, this) !== suspended)
                // Reached only when a wait really suspends. A wait that returns at once makes the
                // do-while run another pass synchronously.
                return suspended
            }
            4 -> {
                // Loads the requests and updates the UI state; the done flag is set on success and on failure
                val viewModel = arg2 as jd
                // Labels: 1 resumes after repository.N0, 2 after the login-requests load and 3
                // after the general requests loader. Labels 2 and 3 go straight to the UI update.
                val repository = viewModel.b
                val suspended = COROUTINE_SUSPENDED
                val label = state
                // The named runs decide where control goes: leaving updated runs the UI update,
                // leaving failed marks done and rethrows, and leaving suspending returns the
                // suspension marker.
                lateinit var error: Throwable
                run failed@{
                    run updated@{
                        run suspending@{
                            lateinit var ref: SharedObjectRef
                            if (label != 0) {
                                if (label != 1) {
                                    // Labels 2 and 3 only check the resumed result and then go to
                                    // the UI update. A failure there goes to the failed path.
                                    if (label != 2 && label != 3) {
                                        error("call to 'resume' before 'invoke' with coroutine")
                                    }
                                    try {
                                        ResultFontHelpers.d0(result)
                                        return@updated
                                    } catch (e: Throwable) {
                                        error = e
                                        return@failed
                                    }
                                }
                                // At label 1 the ref saved in arg1 before the first suspension is
                                // read back, since the local copy does not survive a resume.
                                ref = arg1 as SharedObjectRef
                                try {
                                    ResultFontHelpers.d0(result)
                                } catch (e: Throwable) {
                                    error = e
                                    return@failed
                                }
                            } else {
                                // On the first entry the result is checked outside any try, so a
                                // failure here leaves the body without setting the done flag.
                                ResultFontHelpers.d0(result)
                                try {
                                    // The ref starts with its b flag unset and is given to the yc
                                    // update passed into repository.N0. Its b flag, read after the
                                    // call, decides whether loading is skipped.
                                    ref = SharedObjectRef(0)
                                    val update = yc(ref, viewModel, null, 0)
                                    // The ref is kept in arg1 so the label 1 resume can read it.
                                    arg1 = ref
                                    state = 1
                                    if (repository.N0(update, this) === suspended) {
                                        return@suspending
                                    }
                                } catch (e: Throwable) {
                                    error = e
                                    return@failed
                                }
                            }
                            try {
                                // When the ref's b flag is true, both loads are skipped and only
                                // the UI state is refreshed.
                                if (ref.b == true) {
                                    return@updated
                                }
                                // Looks through the repository snapshot's p items for one whose b
                                // is "login-requests". An empty collection skips the search and
                                // goes to the general loader.
                                val requests = repository.x0().p as Iterable<*>
                                run fallback@{
                                    if (requests !is Collection<*> || !requests.isEmpty()) {
                                        val iterator = requests.iterator()
                                        do {
                                            if (!iterator.hasNext()) {
                                                return@fallback
                                            }
                                        } while ((iterator.next() as SettingsSnapshotItem).b != "login-requests")
                                        val loginRequests = viewModel.i
                                        // arg1 is cleared before each load because the ref is not
                                        // needed after this point.
                                        arg1 = null
                                        state = 2
                                        // Runs a u63 block through the login-requests loader's i
                                        // method. A return without suspension goes to the UI
                                        // update at once.
                                        if (loginRequests.i(u63(loginRequests, null, 1), this) === suspended) {
                                            return@suspending
                                        }
                                        return@updated
                                    }
                                }
                                val requestsLoader = viewModel.f
                                arg1 = null
                                state = 3
                                // Only a result that is not the suspension marker goes on to the
                                // UI update. A suspended call falls out of the suspending run and
                                // returns the marker.
                                if (requestsLoader.d(pg4(requestsLoader, null, 3), this) !== suspended) {
                                    return@updated
                                }
                            } catch (e: Throwable) {
                                error = e
                                return@failed
                            }
                        }
                        return suspended
                    }
                    try {
                        val uiState = viewModel.l
                        // Copies the current UI state with a new flag that is true only when the
                        // snapshot's j and k are both non-null. For example, j set with k null
                        // gives false.
                        val updated = rc.a(
                            uiState.value as rc, false, false, null, null, null,
                            repository.x0().j != null && repository.x0().k != null, null, false, false, null, null, null,
                            null, false, false, null, false, false, 0, 0, false, null, false, null, null,
                            null, false, null, false, null, false, null, null, null, null, -33, 15
                        )
                        // Publishes the copied state through the flow's l method with null as the
                        // first argument.
                        uiState.l(null, updated)
                    } catch (e: Throwable) {
                        error = e
                        return@failed
                    }
                    // The done flag k is set only after the UI state has been published.
                    viewModel.k = true
                    return Unit
                }
                // A failure at any guarded step still sets the done flag and then rethrows, so k
                // ends up true on both success and failure.
                viewModel.k = true
                throw error
            }
            5 -> {
                // Waits for the ad SDK, then starts loading an interstitial for the request
                val suspended = COROUTINE_SUSPENDED
                val label = state
                var loadResult: Any? = null
                run loaded@{
                    val initResult: Any?
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 2) {
                                ResultFontHelpers.d0(result)
                                // At label 2 the body skips initialisation and goes straight to
                                // the error check, using the b field of the resumed BoxedResult.
                                loadResult = (result as BoxedResult).b
                                return@loaded
                            }
                            error("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultFontHelpers.d0(result)
                        // At label 1 the resumed BoxedResult's b is the SDK initialisation
                        // outcome, which may be a RunCatchingFailure.
                        initResult = (result as BoxedResult).b
                    } else {
                        ResultFontHelpers.d0(result)
                        // Starts SDK initialisation through the ads object's b method. Its result
                        // is either the suspension marker or the outcome checked below.
                        val ads = (arg1 as ActionPresenter).a
                        state = 1
                        initResult = ads.b(this)
                        if (initResult === suspended) {
                            return suspended
                        }
                    }
                    val controller = arg1 as ActionPresenter
                    val request = arg2 as AdKey
                    // Decides under the controller lock whether to load. The phase must move to
                    // Loading and init must not have failed. Then f() must equal pe.a. Otherwise a
                    // failed init is reported, and any other f() value calls refresh() instead.
                    val proceed = synchronized(controller.lock) {
                        if (controller.transition(request, PresentationPhase.Loading)) {
                            if (initResult is RunCatchingFailure) {
                                // initResult is a RunCatchingFailure here, which is what carries the init
                                // failure.
                                val error = BoxedResult.b(initResult)!!
                                ActionPresenter.a(controller, request, error)
                                0
                            } else if (controller.f() == pe.a) {
                                1
                            } else {
                                controller.refresh()
                                0
                            }
                        } else {
                            0
                        }
                    }
                    // A decision of 0, whether the transition was refused, init failed or the
                    // controller was refreshed, ends the body without loading.
                    if (proceed == 0) {
                        return Unit
                    }
                    val ads = (arg1 as ActionPresenter).a
                    val adRequest = arg2 as AdKey
                    state = 2
                    var adUnitId: String? = "demo-interstitial-yandex"
                    // When StringsKtFunctions.z0 is true for the unit id, no loader is built and
                    // the result is ResultFontHelpers.F(vf.b).
                    if (StringsKtFunctions.z0("demo-interstitial-yandex")) {
                        adUnitId = null
                    }
                    run load@{
                        if (adUnitId == null) {
                            loadResult = ResultFontHelpers.F(vf.b)
                        } else {
                            synchronized(ads.f) {
                                // A load starts only when ads.i is true and the j, k and l slots
                                // are all empty. Otherwise the result is F(vf.b) and nothing is
                                // reserved.
                                if (!ads.i || ads.j != null || ads.k != null || ads.l != null) {
                                    loadResult = ResultFontHelpers.F(vf.b)
                                    return@load
                                }
                                // Slot j is reserved for this request before the loader exists, so
                                // a concurrent start sees j set and stops at the check above.
                                ads.j = InterstitialLoadSlot(adRequest, null)
                            }
                            val onLoaded = zp9(24, ads, adRequest)
                            // A throw while starting the load becomes a RunCatchingFailure failure instead of
                            // escaping the body.
                            val attempt: Any? = try {
                                val provider = ads.b as AdsProvider
                                val loader = InterstitialAdLoader(provider.a)
                                loader.loadAd(AdRequest.Builder(adUnitId).build(), InterstitialLoadCallback(18, onLoaded))
                                StartedInterstitialLoad(loader)
                            } catch (e: Throwable) {
                                RunCatchingFailure(e)
                            }
                            // BoxedResult.b gives the failure of a RunCatchingFailure. Null here
                            // means the loader was built and loadAd was called.
                            if (BoxedResult.b(attempt) == null) {
                                val loading = attempt as StartedInterstitialLoad
                                var attached = false
                                synchronized(ads.f) {
                                    var pending: Any? = null
                                    val current = ads.j
                                    if (current != null) {
                                        pending = current.a
                                    }
                                    // The loader is attached only if slot j still names this
                                    // request. If another request took the slot meanwhile,
                                    // attached stays false.
                                    if (pending == adRequest) {
                                        ads.j = InterstitialLoadSlot(adRequest, loading)
                                        attached = true
                                    }
                                }
                                // The request was replaced meanwhile, so this load is not needed
                                if (!attached) {
                                    loading.b.cancelLoading()
                                }
                                loadResult = Unit
                            } else {
                                // After a failed start, slot j is cleared only while it still
                                // names this request, so a newer reservation is kept.
                                synchronized(ads.f) {
                                    val current = ads.j
                                    if (current?.a == adRequest) {
                                        ads.j = null
                                    }
                                }
                                // A failed start becomes ResultFontHelpers.F(sf.b), which the
                                // error check below reports.
                                loadResult = ResultFontHelpers.F(sf.b)
                            }
                        }
                    }
                    if (loadResult === suspended) {
                        return suspended
                    }
                }
                // Reports a failure only if the controller can still move this request to Loading.
                // A result with no failure ends the body quietly.
                val error = BoxedResult.b(loadResult)
                if (error != null) {
                    val controller = arg1 as ActionPresenter
                    val request = arg2 as AdKey
                    synchronized(controller.lock) {
                        if (controller.transition(request, PresentationPhase.Loading)) {
                            ActionPresenter.a(controller, request, error)
                        }
                    }
                }
                outcome = Unit
                return outcome
            }
            6 -> {
                // Waits for a frame, then collects the events into the callback
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            // A resume at label 2 always throws what OutlinedCallHelpers.f builds
                            // from the result, so the collection never ends this body normally.
                            throw OutlinedCallHelpers.f(result)
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultFontHelpers.d0(result)
                } else {
                    ResultFontHelpers.d0(result)
                    // The frame clock from the coroutine context gets an IgnoredFrameCallback
                    // wrapped in a ForwardingFrameCallback, and the wait only delays collection by
                    // one frame.
                    val frame = IgnoredFrameCallback(16)
                    state = 1
                    if (ComposeUnitHelpers.k(context).a(ForwardingFrameCallback(1, frame), this) === suspended) {
                        return suspended
                    }
                }
                // When the wm's i() gives null there is nothing to collect, and the body ends with
                // Unit right after the frame.
                val events = (arg1 as wm).i() ?: return Unit
                val callback = tm(0, arg2 as EventReceiver)
                state = 2
                // The return value of SharedFlow.l is ignored, and the body always reports
                // suspension after starting collection.
                SharedFlow.l(events as SharedFlow, callback, this)
                outcome = suspended
                return outcome
            }
            7 -> {
                // Keeps a registration in place until the coroutine is cancelled
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultFontHelpers.d0(result)
                } else {
                    ResultFontHelpers.d0(result)
                    // The scope is written back into arg1 before suspending, so it is kept for as
                    // long as the registration is held.
                    val scope = arg1 as kotlinx.coroutines.CoroutineScope
                    val host = arg2 as RegistrationHost
                    arg1 = scope
                    state = 1
                    // The label is stored before the adapter is built. The adapter wraps
                    // PaddingHelpers.p0(this), and its u(), w() and s() calls set up the wait.
                    val continuation = CancellableContinuationAdapter(1, PaddingHelpers.p0(this))
                    continuation.u()
                    val holder = host.c
                    val registration = holder.a
                    // registration.a() runs before the entry is put into holder.b, so the holder
                    // never stores an entry for a registration that has not been started.
                    registration.a()
                    val entry = RegistrationEntry(holder, registration)
                    holder.b.set(entry)
                    // The fo handler gets the scope and the host, and w() attaches it to the
                    // adapter.
                    continuation.w(fo(0, scope, host))
                    if (continuation.s() === suspended) {
                        return suspended
                    }
                }
                // Reached on a resume at label 1 or when s() does not return the suspension
                // marker. The body then returns null, because outcome was never set.
                ThrowAndLogHelpers.c()
                return outcome
            }
            8 -> {
                // Every frame, repositions the popup when its anchor moved on screen
                val suspended = COROUTINE_SUSPENDED
                val label = state
                val scope: CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A resume has just waited one frame, so it first runs the anchor check for
                    // that frame and then goes on with the loop.
                    scope = arg1 as CoroutineScope
                    ResultFontHelpers.d0(result)
                    val popup = arg2 as PopupLayout
                    // D is the popup's own array. getLocationOnScreen overwrites it, so it always
                    // holds the last location seen.
                    val location = popup.D
                    if (popup.isAttachedToWindow()) {
                        val oldX = location[0]
                        val oldY = location[1]
                        // The anchor's position is compared with the previous one. For example,
                        // [100, 200] changing to [100, 260] calls p(), while an unchanged position
                        // does nothing.
                        popup.n.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.p()
                        }
                    }
                } else {
                    ResultFontHelpers.d0(result)
                    scope = arg1 as CoroutineScope
                }
                while (true) {
                    // The loop ends with unit once CoroutineComposeHelpers.L(scope) is false.
                    if (!CoroutineComposeHelpers.L(scope)) {
                        outcome = Unit
                        break
                    }
                    val frame = IgnoredFrameCallback(16)
                    // The scope is saved in arg1 before each wait so the resume path can read it
                    // back.
                    arg1 = scope
                    state = 1
                    // When the context holds a ComposeUiNodeSetters.q element, FrameClockErrors.e() is called and the loop stops
                    // without waiting. The body then returns null.
                    if (context.get(ComposeUiNodeSetters.q) != null) {
                        FrameClockErrors.e()
                        break
                    }
                    // A frame wait that returns without suspending runs the check synchronously
                    // and starts the next pass at once.
                    if (ComposeUnitHelpers.k(context).a(frame, this) === suspended) {
                        outcome = suspended
                        break
                    }
                    val popup = arg2 as PopupLayout
                    val location = popup.D
                    // A popup that is not attached skips the check but keeps looping, so checks
                    // start again once it is attached.
                    if (!popup.isAttachedToWindow()) {
                        continue
                    }
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.n.getLocationOnScreen(location)
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    popup.p()
                }
                return outcome
            }
            9 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultFontHelpers.d0(result)
                        outcome = unit
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultFontHelpers.d0(result)
                    // Collects the yb's B flow into a tm handler built around the
                    // FirebaseMessaging instance and wrapped in xo.
                    val events = (arg1 as yb).B
                    val handler = tm(1, arg2 as FirebaseMessaging)
                    state = 1
                    // Whatever events.collect returns, the body reports suspended. It finishes with
                    // unit only on a resume at label 1.
                    events.collect(xo(handler, 0), this)
                    outcome = suspended
                }
                return outcome
            }
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultFontHelpers.d0(result)
                } else {
                    ResultFontHelpers.d0(result)
                    val owner = arg1 as hq
                    val target = arg2 as pp
                    state = 1
                    // Calls hq.a with the captured owner and target. The body finishes with Unit
                    // once that call completes, whether or not it suspended.
                    if (hq.a(owner, target, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
            11 -> {
                val screen = arg2 as yv
                val suspended = COROUTINE_SUSPENDED
                val label = state
                var value: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultFontHelpers.d0(result)
                        value = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultFontHelpers.d0(result)
                    val scope = arg1 as CoroutineScope
                    val awaitRouting = sb(
                        2, screen.I.value as RoutingAwaiter, RoutingAwaiter::class.java, "awaitRouting",
                        "awaitRouting(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 2
                    )
                    val block = xv(screen, null, 1)
                    val verify = n(
                        1, screen.H.value as VerifyService, VerifyService::class.java, "verify",
                        "verify(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 14
                    )
                    val onResult = b10(scope, 1)
                    // arg1 is cleared before suspending. The scope is still reachable through
                    // onResult, which captured it.
                    arg1 = null
                    state = 1
                    // The result of qx.i0 is returned as is, and after a resume the resumed result
                    // is returned instead.
                    value = qx.i0(awaitRouting, block, verify, onResult, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            12 -> {
                var value: Any? = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultFontHelpers.d0(result)
                        value = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultFontHelpers.d0(result)
                    // Runs the block's b function with the captured scope. The block's result, or
                    // the resumed result, becomes this body's result.
                    val block = (arg1 as ScopedSuspendBlock).b
                    val scope = arg2 as CoroutineScope
                    state = 1
                    val next = block.invoke(scope, this)
                    if (next !== value) {
                        value = next
                    }
                }
                return value
            }
            13 -> {
                // Once the lease ends, closes the session as lost
                val session = arg2 as ClosableSession
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultFontHelpers.d0(result)
                } else {
                    ResultFontHelpers.d0(result)
                    val lease = arg1 as AwaitableLease
                    state = 1
                    // Waits through the lease's d method. The session is closed only after that
                    // call returns or is resumed.
                    if (lease.d(this) === suspended) {
                        return suspended
                    }
                }
                // c() runs before e(), and the close reason passed to e() is always
                // ProofLeaseLost.
                session.c()
                session.e(SessionCloseReason.ProofLeaseLost)
                outcome = Unit
                return outcome
            }
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultFontHelpers.d0(result)
                } else {
                    // The first entry passes result through OutlinedHelpers.n, not ResultFontHelpers.d0, and hands what it
                    // returns to the collector.
                    val previous = OutlinedHelpers.n(result)
                    val flow = arg1 as Flow<*>
                    // The collector is built from the a60 owner and the value OutlinedHelpers.n
                    // returned.
                    val collector = k50(0, arg2 as a60, previous)
                    state = 1
                    // The body completes with Unit once the collection completes. A collection
                    // that suspends resumes at label 1, which only checks the result.
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
            15 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultFontHelpers.d0(result)
                } else {
                    ResultFontHelpers.d0(result)
                    val scope = arg1 as CoroutineScope
                    val owner = arg2 as a60
                    // Only an owner whose g is above zero starts qx.q on its A events. Otherwise
                    // the body ends with Unit at once.
                    if (owner.g > 0L) {
                        val events = owner.A
                        val block = o(owner, scope, null, 11)
                        // arg1 is cleared before suspending, since the scope has already been
                        // handed to the o block.
                        arg1 = null
                        state = 1
                        if (qx.q(events, block, this) === suspended) {
                            return suspended
                        }
                    }
                }
                outcome = unit
                return outcome
            }
            16 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultFontHelpers.d0(result)
                } else {
                    ResultFontHelpers.d0(result)
                    val flow: Flow<Any?> = arg1 as StateFlow<Any?>
                    // Each value of the state flow goes to a tm collector built around the
                    // component container.
                    val collector = tm(2, arg2 as ComponentContainer)
                    state = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                // Reached only when the collection ends. invoke still always returns the
                // suspension marker for this index.
                ThrowAndLogHelpers.c()
                return outcome
            }
            17 -> return observeState(result)
            18 -> {
                val source = arg1 as TooltipTrigger
                val target = arg2 as TooltipState
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultFontHelpers.d0(result)
                } else {
                    ResultFontHelpers.d0(result)
                    // The body waits on the tooltip state with PreventUserInput priority only
                    // while the trigger's b() is true.
                    if (source.b()) {
                        val priority = MutatePriority.PreventUserInput
                        state = 1
                        if (target.c(priority, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // b() is read again after the wait. For example, a trigger that became false while
                // the target's b() is true leads to target.a(), and a trigger still true leaves
                // the target as it is.
                if (target.b() && !source.b()) {
                    target.a()
                }
                outcome = Unit
                return outcome
            }
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultFontHelpers.d0(result)
                } else {
                    ResultFontHelpers.d0(result)
                    val source = arg1 as ScopedModifierNode
                    val receiver = arg2 as GeometryRect
                    // The geometry receiver is wrapped in an rg handler and passed with the node
                    // to ComposeUnitHelpers.a. The body ends with Unit when that call completes.
                    val handler = rg(13, receiver)
                    state = 1
                    if (ComposeUnitHelpers.a(source, handler, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
            20 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultFontHelpers.d0(result)
                } else {
                    ResultFontHelpers.d0(result)
                    val source = arg1 as BringIntoViewNode
                    val handler = arg2 as TooltipDismiss
                    state = 1
                    // The dismiss handler goes directly to ComposeUnitHelpers.a with no wrapping,
                    // unlike index 19.
                    if (ComposeUnitHelpers.a(source, handler, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
            21 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultFontHelpers.d0(result)
                        outcome = Unit
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultFontHelpers.d0(result)
                    // Collects the interaction source's a flow into a tm collector that wraps the
                    // ruler list.
                    val flow = (arg1 as MutableInteractionSource).a
                    val collector = tm(3, arg2 as RulerList)
                    state = 1
                    // As with index 9, the body reports suspended whatever SharedFlow.l returns.
                    SharedFlow.l(flow, collector, this)
                    outcome = suspended
                }
                return outcome
            }
            22 -> {
                val camera = arg2 as CameraPresenceSource
                // The thread holder supplies both the Executor used from API 28 and the value
                // passed to the older overload.
                val threads = camera.d as CameraThreads
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultFontHelpers.d0(result)
                } else {
                    ResultFontHelpers.d0(result)
                    val producer = arg1 as ProducerScope<Any?>
                    // The callback gets only the producer, so every availability event it reports
                    // goes into this producer's channel.
                    val callback = CameraPresenceCallback(producer)
                    val manager = (camera.c as InjectProvider).get() as CameraManager
                    // On API 28 and later the callback is registered with the Executor from
                    // threads.j. Older devices use the two-argument overload with threads.a().
                    if (Build.VERSION.SDK_INT >= 28) {
                        val executor = threads.j.value as Executor
                        manager.registerAvailabilityCallback(executor, callback)
                    } else {
                        manager.registerAvailabilityCallback(callback, threads.a())
                    }
                    // The unregister action is handed to CoroutineStatics.h with the producer. This body never
                    // removes the callback directly.
                    val unregister = CameraCallbackUnregister(6, manager, callback)
                    state = 1
                    if (CoroutineStatics.h(producer, unregister, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
            23 -> {
                val camera = arg2 as CameraManagerSource
                // The threads holder b supplies the executor g from API 28 and the a() value for
                // older releases.
                val threads = camera.b
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultFontHelpers.d0(result)
                } else {
                    ResultFontHelpers.d0(result)
                    val producer = arg1 as ProducerScope<Any?>
                    // Unlike index 22, this callback is built from both the producer and the
                    // camera source.
                    val callback = CameraAvailabilityCallback(producer, camera)
                    val sdkInt = Build.VERSION.SDK_INT
                    val manager = camera.d
                    if (sdkInt >= 28) {
                        manager.registerAvailabilityCallback(threads.g, callback)
                    } else {
                        manager.registerAvailabilityCallback(callback, threads.a())
                    }
                    // The unregister action holds the camera source and not the manager, unlike
                    // the actions built by indices 22 and 24.
                    val unregister = CameraCallbackUnregister(7, camera, callback)
                    state = 1
                    // Ends with Unit once CoroutineStatics.h completes, either at once or after a
                    // resume at label 1.
                    if (CoroutineStatics.h(producer, unregister, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
            24 -> return observeCameraAvailability(result)
            25 -> {
                // Combines four flows and collects the combined values
                val model = arg1 as CameraStateModel
                val suspended = COROUTINE_SUSPENDED
                val label = state
                var value: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultFontHelpers.d0(result)
                        value = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultFontHelpers.d0(result)
                    val first = model.q
                    val source = arg2 as jp0
                    val second = source.b.i
                    val third = source.c
                    val fourth = model.b.a.n
                    // The dn combiner is given the model, and qx.G receives the combined flow and
                    // an h3 collector that also holds the model.
                    val combiner = dn(model, null, 1)
                    // Array order is the order in which CombinedFlow4 receives the flows. It is first,
                    // second, third, fourth.
                    val flows = arrayOf<Flow<Any?>>(first, second, third, fourth)
                    val combined = CombinedFlow4(5, flows, combiner)
                    val collector = h3(model, null, 10)
                    state = 1
                    // The result of qx.G is returned as is, and a resume returns the resumed
                    // result.
                    value = qx.G(combined, collector, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            26 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultFontHelpers.d0(result)
                } else {
                    ResultFontHelpers.d0(result)
                    val producer = arg1 as ProducerScope<Any?>
                    val source = arg2 as pr0
                    state = 1
                    // The producer from arg1 is passed to the pr0's f method, and the body ends
                    // with Unit once that call completes.
                    if (source.f(producer, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
            27 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultFontHelpers.d0(result)
                } else {
                    ResultFontHelpers.d0(result)
                    val collector = arg1 as FlowCollector<Any?>
                    val source = arg2 as rr0
                    state = 1
                    // The collector from arg1 is passed to the rr0's j method, with the same label
                    // protocol as index 26.
                    if (source.j(collector, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
            28 -> {
                // Animates the offset back to zero, hides the content, then runs the callback
                val unit = Unit
                val sheet = arg1 as SheetState
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultFontHelpers.d0(result)
                } else {
                    ResultFontHelpers.d0(result)
                    // The content flag is cleared and the Runnable is run only after the offset
                    // change completes, in that order, so the callback sees the content already
                    // hidden.
                    val offset = sheet.f
                    state = 1
                    // The argument is the negative of the offset's current b. For example, a
                    // current value of 120 passes -120, which brings the offset to zero.
                    val animated = offset.b(0.0f - offset.b, this)
                    // Any result that is not the suspension marker counts as done, and the body
                    // goes on at once to hide the content.
                    if ((if (animated !== suspended) unit else animated) === suspended) {
                        return suspended
                    }
                }
                (sheet.c.c as AnyMutableStateFlow).value = false
                (arg2 as Runnable).run()
                outcome = unit
                return outcome
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultFontHelpers.d0(result)
                } else {
                    ResultFontHelpers.d0(result)
                    val flow = arg1 as Flow<*>
                    val target = arg2 as ReconnectController
                    // Each update from the flow goes to a ReconnectUpdateCollector for the target,
                    // and the body ends with Unit when the flow completes.
                    val collector = ReconnectUpdateCollector(target)
                    state = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
        }
    }
}
