/*
 * Runs one of twelve unrelated suspend bodies, chosen by case, each written as a resumable state
 * machine over label. A body sets label to its next step before calling a suspending function. If
 * that call returns the COROUTINE_SUSPENDED marker, the marker is returned, and a later re-entry
 * into invokeSuspend carries the awaited value into the next label branch. ctx holds the object
 * each body works on and is cast to the type that case needs. The bodies cover store updates, a
 * routing request, connection release, session shutdown, preferences cleanup, a clipboard copy,
 * text delivery, an open wait and turning on a camera torch.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.SharedPreferences
import android.os.PersistableBundle
import android.util.Log
import com.lanbemex.vpn.MainActivity
import com.lanbemex.vpn.R
import java.util.concurrent.CancellationException

// One suspend lambda class shared by several call sites; [case] selects the body that runs.
class CoroutineLambda(val ctx: Any?, completion: ContinuationHandle?, val case: Int) :
    SuspendBlock(1, completion), Invokable1 {
    /**
     * Step of the state machine. 0 is a fresh start, and an unknown value means resume came
     * without invoke.
     */
    var label = 0

    override fun invoke(p1: Any?): Any? {
        // A new instance is built per call so each run keeps its own label. Any case above 10 runs
        // the final camera body.
        val completion = p1 as ContinuationHandle
        return when (this.case) {
            0 -> { CoroutineLambda(this.ctx, completion, 0).invokeSuspend(UnitValue.INSTANCE) }
            1 -> { CoroutineLambda(this.ctx, completion, 1).invokeSuspend(UnitValue.INSTANCE) }
            2 -> { CoroutineLambda(this.ctx, completion, 2).invokeSuspend(UnitValue.INSTANCE) }
            3 -> { CoroutineLambda(this.ctx, completion, 3).invokeSuspend(UnitValue.INSTANCE) }
            4 -> { CoroutineLambda(this.ctx, completion, 4).invokeSuspend(UnitValue.INSTANCE) }
            5 -> { CoroutineLambda(this.ctx, completion, 5).invokeSuspend(UnitValue.INSTANCE) }
            6 -> { CoroutineLambda(this.ctx, completion, 6).invokeSuspend(UnitValue.INSTANCE) }
            7 -> { CoroutineLambda(this.ctx, completion, 7).invokeSuspend(UnitValue.INSTANCE) }
            8 -> { CoroutineLambda(this.ctx, completion, 8).invokeSuspend(UnitValue.INSTANCE) }
            9 -> { CoroutineLambda(this.ctx, completion, 9).invokeSuspend(UnitValue.INSTANCE) }
            10 -> { CoroutineLambda(this.ctx, completion, 10).invokeSuspend(UnitValue.INSTANCE) }
            else -> {
                CoroutineLambda(this.ctx, completion, 11).invokeSuspend(UnitValue.INSTANCE)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val flag = SuspendMarker.COROUTINE_SUSPENDED
        when (this.case) {
            0 -> {
                // Case 0 takes the controller from the holder, then updates the store and
                // refreshes, in that order.
                val holder = (this.ctx as StateHolderHolder).controller as StoreStateHolder
                when (this.label) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        this.label = 1
                        // Label is set to 1 before the call, so a resume lands in the branch that
                        // goes on to refresh. When update completes at once, the code falls
                        // through to refresh directly.
                        if (holder.store.update(PollRequest(2, null, 13), this) == flag) return flag
                    }
                    1 -> {
                        Coroutines.throwOnFailure(result)
                    }
                    2 -> {
                        Coroutines.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                this.label = 2
                // Label 2 makes refresh the last step; its resume returns Unit.
                if (holder.refresh(this) != flag) {
                    return UnitValue.INSTANCE
                }
                return flag
            }
            1 -> {
                val outcome: Any?
                when (this.label) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        // With no service in the reference, the body completes without suspending
                        // and carries an IllegalStateException inside a FailedResult instead of
                        // throwing.
                        val service = (this.ctx as AtomicReferenceHolder).serviceRef.get() as RoutingService?
                        if (service != null) {
                            this.label = 1
                            outcome = service.request(this)
                            if (outcome == flag) return flag
                        } else {
                            outcome = FailedResult(IllegalStateException("routing service unavailable"))
                        }
                    }
                    1 -> {
                        Coroutines.throwOnFailure(result)
                        // On resume the previous Result2's inner value is unwrapped and rewrapped,
                        // so both paths return a Result2.
                        outcome = (result as Result2).value
                    }
                    else -> {
                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Result2(outcome)
            }
            2 -> {
                val connectionHolder = this.ctx as ConnectionHolder
                var state: ReleaseState? = null
                var released = true
                when (this.label) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        val entry = connectionHolder.connection.current.get() as ConnectionEntry?
                        val link = entry?.link
                        val owner = connectionHolder.connection
                        if (link == null) {
                            // Without a current link nothing is awaited, and the answer is true
                            // only while the owner is not closed.
                            return !owner.closed.get()
                        }
                        val latest = owner.current.get() as ConnectionEntry?
                        val next = latest?.nextRef?.get() as ReleaseHandle?
                        next?.prepare()
                        if (next != null) {
                            this.label = 1
                            val awaited = next.releaseSignal.await(this)
                            // A resume at label 1 receives the ReleaseState that the signal
                            // produced.
                            if (awaited == flag) return flag
                            state = awaited as ReleaseState?
                        }
                    }
                    1 -> {
                        Coroutines.throwOnFailure(result)
                        state = result as ReleaseState?
                    }
                    else -> {
                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The result is true only when the signal reported Released and the connection was
                // not closed meanwhile. A close during the wait turns a release into false.
                if (state != ReleaseState.Released || connectionHolder.connection.closed.get()) {
                    released = false
                }
                return released
            }
            3 -> {
                when (this.label) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        val sessionHolder = this.ctx as SessionHandleHolder
                        this.label = 1
                        // Shutdown is the only step; its resume returns Unit.
                        if (sessionHolder.session.shutdown(this) == flag) return flag
                    }
                    1 -> {
                        Coroutines.throwOnFailure(result)
                    }
                    else -> {
                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            4 -> {
                when (this.label) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        val innerHolder = this.ctx as MigrationHolder
                        this.label = 1
                        val edit = (innerHolder.preferences.value as SharedPreferences).edit()
                        val keys = innerHolder.keysToMigrate
                        // A null key set clears every entry; otherwise only the listed keys are
                        // removed.
                        if (keys == null) {
                            edit.clear()
                        } else {
                            for (key in keys as Set<String>) {
                                edit.remove(key)
                            }
                        }
                        // commit writes synchronously and reports success. If the preferences are
                        // then empty, the file is deleted by name, and the key set is emptied.
                        if (edit.commit()) {
                            if ((innerHolder.preferences.value as SharedPreferences).all.isEmpty()) {
                                innerHolder.context?.deleteSharedPreferences(innerHolder.name)
                            }
                            keys?.clear()
                            return UnitValue.INSTANCE
                        }
                        // A failed commit raises with this message instead of returning Unit.
                        ErrorUtils.raise("Unable to delete migrated keys from SharedPreferences.")
                    }
                    1 -> {
                        Coroutines.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return null
            }
            5 -> {
                when (this.label) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        this.label = 1
                        // The holder's result is returned unchanged, whether it is a value or the
                        // suspension marker. On resume, the value passed in becomes the result.
                        return (this.ctx as SuspendTaskHolder).invoke(this)
                    }
                    1 -> {
                        Coroutines.throwOnFailure(result)
                    }
                    else -> {
                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return result
            }
            6 -> {
                val main = this.ctx as MainActivity
                val settings: Any?
                when (this.label) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        val source = main.getAppComponent().settings.value.data
                        this.label = 1
                        // Only the first emitted settings value is taken; the flow is not
                        // collected further.
                        settings = FlowOps.first(source, this)
                        if (settings == flag) return flag
                    }
                    1 -> {
                        Coroutines.throwOnFailure(result)
                        settings = result
                    }
                    else -> {
                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The subscription URL becomes the clip content, labelled with the subscription
                // title string.
                val content = (settings as PreferencesState).subscriptionUrl
                // A blank URL or a missing ClipboardManager leaves the clipboard untouched.
                if (!StringChecks.isBlank(content)) {
                    val clipboard = main.getSystemService(ClipboardManager::class.java)
                    if (clipboard != null) {
                        val data = ClipData.newPlainText(main.getString(R.string.subscription_title), content)
                        val description = data.description
                        val bundle = PersistableBundle()
                        // This extra on the clip description asks the system to treat the copied
                        // text as sensitive, so it can be hidden in clipboard previews.
                        bundle.putBoolean("android.content.extra.IS_SENSITIVE", true)
                        description.extras = bundle
                        clipboard.setPrimaryClip(data)
                    }
                }
                return UnitValue.INSTANCE
            }
            7 -> {
                val abstractHolder = this.ctx as AccountHolder
                when (this.label) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        // A null snapshot or a missing callback ends the body with Unit without
                        // suspending.
                        val snapshot = abstractHolder.snapshot()
                        if (snapshot != null) {
                            // The pair's first part is the text, and the second is a selection
                            // whose packed value is passed on.
                            val left = snapshot.first as StyledText
                            val right = (snapshot.second as TextSelection).packed
                            val callback = abstractHolder.callback
                            if (callback != null) {
                                this.label = 1
                                if (callback.deliver(left, right, this) == flag) return flag
                            }
                        }
                    }
                    1 -> {
                        Coroutines.throwOnFailure(result)
                    }
                    else -> {
                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            8 -> {
                when (this.label) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        val holder = this.ctx as StoreStateHolder
                        this.label = 1
                        // This is the same update call as case 0, with its own request values and
                        // no refresh afterwards.
                        if (holder.store.update(PollRequest(2, null, 14), this) == flag) return flag
                    }
                    1 -> {
                        Coroutines.throwOnFailure(result)
                    }
                    else -> {
                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            9 -> {
                val holder3 = this.ctx as DeviceHolder
                when (this.label) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        this.label = 1
                        // Sync runs first, and its resume at label 1 falls through to the delivery
                        // step.
                        if (holder3.sync(this) == flag) return flag
                    }
                    1 -> {
                        Coroutines.throwOnFailure(result)
                    }
                    2 -> {
                        Coroutines.throwOnFailure(result)
                        // Resuming after a suspended delivery still marks the holder delivered,
                        // matching the immediate path below.
                        holder3.delivered = true
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A missing snapshot or callback skips delivery, but the holder is still marked
                // delivered.
                val snapshot = DeviceHolder.snapshotOf(holder3)
                if (snapshot != null) {
                    val first2 = snapshot.first as String
                    val second2 = (snapshot.second as TextSelection).packed
                    val callback2 = holder3.callback
                    if (callback2 != null) {
                        this.label = 2
                        if (callback2.deliver(first2, second2, this) == flag) return flag
                    }
                }
                holder3.delivered = true
                return UnitValue.INSTANCE
            }
            10 -> {
                when (this.label) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        val togglerHolder = this.ctx as TogglerHolder
                        this.label = 1
                        // A cancellable continuation bound to this coroutine's interceptor is
                        // stored in pending while the active flag is set to true. The body stays
                        // suspended until code holding pending resumes or cancels it.
                        val openEndedWaitCoroutine = OpenEndedWaitCoroutine(1, ContinuationUtils.intercepted(this))
                        openEndedWaitCoroutine.initCancellability()
                        togglerHolder.state.active.value = true
                        togglerHolder.pending = openEndedWaitCoroutine
                        if (openEndedWaitCoroutine.getResult() == flag) return flag
                    }
                    1 -> {
                        Coroutines.throwOnFailure(result)
                    }
                    else -> {
                        ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            else -> {
                var session: Any? = result
                try {
                    when (this.label) {
                        0 -> {
                            Coroutines.throwOnFailure(result)
                            // Debug lines are written only when debug level logging is enabled for
                            // the tag.
                            if (EventLogger.isLoggable(3, "CXCP")) {
                                Log.d("CXCP", "UseCaseCameraRequestControlImpl#setTorchOnAsync")
                            }
                            val cameraHolder = this.ctx as CameraHolder
                            val source = cameraHolder.graph.sessionSource()
                            this.label = 1
                            // Label 1 is set before acquire, so a resumed run continues with the
                            // acquired session in result.
                            session = source.acquire(this)
                            if (session == flag) return flag
                        }
                        1 -> {
                            Coroutines.throwOnFailure(result)
                        }
                        else -> {
                            ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // The session is closed after enableTorch in both outcomes. An exception is
                    // passed to closeFinally and then rethrown, while success closes with null.
                    val closeable = session as AutoCloseable
                    val value: Any?
                    try {
                        value = (closeable as GraphSession).enableTorch()
                    } catch (e: Throwable) {
                        Closeables.closeFinally(closeable, e)
                        throw e
                    }
                    Closeables.closeFinally(closeable, null)
                    return value
                } catch (cancellationException: CancellationException) {
                    if (EventLogger.isLoggable(3, "CXCP")) {
                        Log.d("CXCP", "Cannot acquire the CameraGraph.Session", cancellationException)
                    }
                    return CameraHolder.UNAVAILABLE
                }
            }
        }
    }
}
