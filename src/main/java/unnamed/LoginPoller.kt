/*
 * Plays one of three unrelated roles chosen by the constructor, and each role casts the shared
 * untyped fields to the types it needs, so calling a member meant for another role fails at its
 * first cast. The vector constructor precomputes a decay's end value, end velocity and duration,
 * and vectorAt and valueAt then evaluate the decay at a nanosecond time. The AccountSyncManager
 * constructor drives a login-request state machine: runLoop, pollOnce, pause, reset and
 * advancePolling publish LoginRequestState values into stateFlow and read the current one back
 * through holder. In that role startTime is a generation counter that pollOnce, pause and reset
 * bump, so rounds started under an older generation stop writing. The Context constructor starts a
 * handler thread and connects a service client; runRequest makes one parcel transaction and queues
 * the response, while onEvent and onConnectionFailed report an event code and queue an empty
 * GassResponse.
 */
package unnamed

import android.content.Context
import android.os.DeadObjectException
import android.os.HandlerThread
import java.time.Instant
import java.util.concurrent.CancellationException
import java.util.concurrent.LinkedBlockingQueue

class LoginPoller : TimedAnimation, ServiceConnectionCallbacks, ServiceFailureListener {

    /**
     * Per constructor, source is the ValueConverter, an OwnerInfo supplier or a String; value is
     * the decay's end value, a RunGate or the Options2; clock is the initial value, an Instant
     * supplier or a String; current is the end velocity, a pending AuthState or the event
     * listener.
     */
    @JvmField
    val source: Any?
    @JvmField
    val value: Any?
    @JvmField
    val clock: Any?
    @JvmField
    var current: Any? = null
    /**
     * Per constructor, holder is a copy of the initial velocity, a ConnectionProfile over
     * stateFlow, or the HandlerThread; store is the VectorizedDecay, the AccountSyncManager or the
     * ServiceClient; stateFlow is the start vector, the state cell or the response queue;
     * startTime is the duration in nanoseconds, the generation counter or the start time in
     * milliseconds.
     */
    @JvmField
    val holder: Any?
    @JvmField
    val store: Any?
    @JvmField
    val stateFlow: Any?
    @JvmField
    var startTime: Long = 0

    constructor(
        ib: ClientConfig,
        converter: ValueConverter,
        initialValue: Any?,
        initialVector: MotionVector
    ) {
        val nb = VectorizedDecay(ib.floatSpec)
        store = nb
        source = converter
        clock = initialValue
        stateFlow = converter.toVector.invoke(initialValue) as MotionVector
        holder = ReceiverRegistrar.copyVector(initialVector)
        val b = converter.fromVector
        // The target vector is created lazily with the same shape as the start vector and reused
        // across calls.
        if (nb.targetVector == null) nb.targetVector = (stateFlow as MotionVector).newVector()
        val f = nb.targetVector!!
        val size = f.size()
        // Each dimension's target is its start plus the signed fling distance, where the distance
        // grows with exp of the deceleration term; a dimension with velocity 0 gets signum 0, so
        // its target equals its start.
        for (i in 0 until size) {
            val targetVector = nb.targetVector!!
            val spring = nb.decay as SplineDecaySpec
            val start = (stateFlow as MotionVector).get(i)
            val target = initialVector.get(i)

            val spec = spring.calculator as FlingMath
            val b2 = spec.deceleration(target)
            val d1 = SpringConstants.decelerationRate
            val f2 = spec.friction * spec.coefficient
            val f3 = (Math.exp(d1 / (d1 - 1.0) * b2) * f2).toFloat()
            targetVector.set(i, Math.signum(target) * f3 + start)
        }
        value = b.invoke(nb.targetVector!!)
        if (nb.velocityVector == null) nb.velocityVector = (stateFlow as MotionVector).newVector()
        val e1 = nb.velocityVector!!
        // Duration in nanoseconds: the longest fling over all dimensions
        var l = 0L
        // Each dimension's duration is truncated to whole milliseconds before scaling to
        // nanoseconds, so if the exp term is 0.8 the result is 800 ms, that is 800,000,000 ns; the
        // slowest-settling dimension sets the total.
        for (i in 0 until e1.size()) {
            val a = initialVector.get(i)
            val b2 = (nb.decay as SplineDecaySpec).calculator as FlingMath
            val d1 = b2.deceleration(a)
            val d2 = SpringConstants.decelerationRate
            val exp = Math.exp(d1 / (d2 - 1.0))
            l = maxOf(l, (exp * 1e3).toLong() * 1_000_000L)
        }
        startTime = l
        // The end velocity is evaluated once at the full duration and copied, so vectorAt can
        // return it without recomputing.
        val vs2 = ReceiverRegistrar.copyVector(nb.velocityAt(l, stateFlow as MotionVector, initialVector))
        current = vs2
        for (i in 0 until vs2.size()) {
            val i2 = current as MotionVector
            val a = i2.get(i)
            i2.set(i, PlatformUtils.coerceInFloat(a, -0.0f, 0.0f))
        }
    }

    constructor(store: AccountSyncManager) {
        val j = OwnerInfoSupplier(store, 6)
        val c = AccountClock.SYSTEM
        this.store = store
        source = j
        clock = c
        // The RunGate lets runLoop refuse a second concurrent run instead of queueing it.
        value = RunGate()
        stateFlow = StateFlowFactory.create(LoginRequestState())
        // The profile wraps the same cell that stateFlow writes, so state updates are read back
        // through holder.cell.
        holder = ConnectionProfile(stateFlow as ObservableCell)
    }

    constructor(context: Context, options: Options2?, source: String?, clock: String?, listener: GassEventListener?) {
        this.source = source
        value = options
        this.clock = clock
        current = listener
        // The handler thread supplies the looper for the client's callbacks and is quit by
        // runRequest once the request ends.
        holder = HandlerThread("GassDGClient")
        (holder as HandlerThread).start()
        // reportEvent measures every reported event as milliseconds elapsed since this moment.
        startTime = System.currentTimeMillis()
        store = ServiceClient(
            context, (holder as HandlerThread).getLooper(), this, this,
            19621000
        )
        // The queue exists before connect() is called, because callbacks on the handler thread put
        // responses into stateFlow.
        val linkedBlockingQueue = LinkedBlockingQueue<Any>()
        stateFlow = linkedBlockingQueue
        (store as BaseServiceClient).connect()
    }

    override fun onEvent(o: Payload) {
        // A GassResponse is still queued on this path, so the queue gets an entry for this attempt.
        try {
            // If put is interrupted the exception is swallowed, so the event is reported but
            // nothing is queued.
            reportEvent(4012, startTime, null)
            (stateFlow as LinkedBlockingQueue<Any>).put(
                GassResponse()
            )
        } catch (e: InterruptedException) {
        }
    }

    override fun isEnabled(): Boolean {
        return false
    }

    override fun getStartTime(): Long {
        return startTime
    }

    override fun getSource(): ValueConverter {
        return source as ValueConverter
    }

    /**
     * When isCurrentAt is true the precomputed end velocity is returned; otherwise the decay
     * velocity is evaluated at l nanoseconds from the start vector and initial velocity.
     */
    override fun vectorAt(l: Long): MotionVector {
        return if (isCurrentAt(l)) {
            current as MotionVector
        } else {
            (store as VectorizedDecay).velocityAt(l, stateFlow as MotionVector, holder as MotionVector)
        }
    }

    /**
     * For each dimension, elapsed time is turned into a fraction of that dimension's fling
     * duration, the spline maps the fraction to a fraction of the fling distance, and the signed
     * result is added to the start value.
     */
    override fun valueAt(l: Long): Any? {
        if (isCurrentAt(l)) return value

        val b = (source as ValueConverter).fromVector
        val c = store as VectorizedDecay
        val g = stateFlow as MotionVector
        val h = holder as MotionVector

        if (c.valueVector == null) c.valueVector = g.newVector()
        val d = c.valueVector!!
        val size = d.size()

        for (i in 0 until size) {
            val d1 = c.valueVector!!
            val c1 = c.decay as SplineDecaySpec
            val a = g.get(i)
            val a1 = h.get(i)
            // Integer division truncates to whole milliseconds; with a 400 ms fling, l =
            // 100,000,000 gives l1 = 100 and f = 0.25.
            val l1 = l / 1_000_000L
            val fling = (c1.calculator as FlingMath).fling(a1)
            val c2 = fling.durationMillis

            // A zero duration takes the full distance at once instead of dividing by zero.
            val f = if (c2 > 0L) {
                l1.toFloat() / c2
            } else {
                1.0f
            }

            val a2 = SplineCurve.at(f).distance
            val b2 = fling.distance
            d1.set(i, Math.signum(fling.velocity) * b2 * a2 + a)
        }

        val d1 = c.valueVector!!
        return b.invoke(d1)
    }

    override fun getValue2(): Any? {
        return value
    }

    override fun onConnectionFailed(i: Int) {
        try {
            // This path reports 4011, where onEvent reports 4012; a swallowed interrupt again
            // leaves the queue empty.
            reportEvent(4011, startTime, null)
            (stateFlow as LinkedBlockingQueue<Any>).put(
                GassResponse()
            )
        } catch (e: InterruptedException) {
        }
    }

    override fun runRequest() {
        val b = startTime
        val h = holder as HandlerThread
        var zx: ProxyBase? = null

        // If the service cannot be obtained, the request is skipped, but the client is still
        // disconnected and the thread quit.
        try {
            zx = (store as ServiceClient).getService() as Binder2
        } catch (e: IllegalStateException) {
            zx = null
        } catch (e: DeadObjectException) {
            zx = null
        }

        // Without a service the client is disconnected and the thread quit right away, and nothing
        // is queued.
        if (zx == null) {
            disconnect()
            h.quit()
        }

        if (zx != null) {
            try {
                val f = value as Options2
                val d = source as String?
                val e = clock as String?
                val b1 = f.versionCode
                // The request carries source and clock as strings plus the options' version code.
                val g = RequestInfo(1, d, 1, e, b1)
                val parcel = zx!!.obtainData()
                Parcels.write(parcel, g)
                // Transaction code 3 returns the reply parcel from which the GassResponse is read;
                // the reply is recycled after reading.
                val parcel1 = zx.transactAndRead(parcel, 3)
                val h1 = Parcels.read(parcel1, GassResponse.CREATOR) as GassResponse
                parcel1.recycle()
                reportEvent(5011, b, null)
                (stateFlow as LinkedBlockingQueue<Any>).put(h1)
            } catch (e: Throwable) {
                // Any failure reports 2010 and queues nothing; if reporting itself throws, cleanup
                // still runs before that error propagates.
                try {
                    reportEvent(2010, b, Exception(e))
                } catch (e: Throwable) {
                    disconnect()
                    h.quit()
                    throw e
                }
            }

            // Cleanup runs after both a successful request and a reported failure.
            disconnect()
            h.quit()
        }
    }

    suspend fun runLoop(s: suspend (Long, Long) -> Unit): Any? {
        val e = clock as () -> Instant
        val f = value as RunGate
        val g = stateFlow as StateCell
        val c = store as AccountSyncManager
        val h = holder as ConnectionProfile

        // Only one loop may run at a time
        if (!f.tryAcquire()) {
            return (h.cell as StateCell).value
        }
        // The generation and store revision are captured so that later writes happen only if no
        // pause, reset or poll has superseded this run.
        val b = startTime
        val l = c.revision()
        // The run starts as busy with the failed flag cleared.
        val i = ((h.cell as StateCell).value as LoginRequestState).copy(busy = true, failed = false)
        g.update(null, i)
        try {
            s(l, b)
        } catch (cancellation: CancellationException) {
            // Cancellation resets the state to its default only if this run is still current, then
            // propagates.
            if (startTime == b) {
                g.update(null, LoginRequestState())
            }
            throw cancellation
        } catch (failure: Exception) {
            // Other exceptions are not rethrown; the state becomes failed, with state "unknown"
            // when the single login entry's detail indicates it.
            if (startTime == b) {
                val value = (h.cell as StateCell).value as LoginRequestState
                val ph = findLoginEntry()
                val detail = ph?.detail
                val newState = if (detail != null && StatusText.indicatesUnknown(detail)) {
                    "unknown"
                } else {
                    ((h.cell as StateCell).value as LoginRequestState).state
                }
                val i = value.copy(state = newState, failed = true)
                g.update(null, i)
            }
        } finally {
            if (startTime == b) {
                val i = ((h.cell as StateCell).value as LoginRequestState).copy(busy = false)
                g.update(null, i)
            }

            // A pending entry in current is taken and cleared before the gate is released, then
            // synced; with none, a sync happens only if both the generation and the store revision
            // are unchanged since the run began.
            val i = current as AuthState?
            current = null
            f.release(null)

            if (i != null) {
                c.sync(e, i)
            } else if (startTime == b && c.revision() == l) {
                c.sync(e, null)
            }
        }
        return (h.cell as StateCell).value
    }

    /**
     * Returns the login-request entry for account "main" only when exactly one exists; no match or
     * a second match gives null.
     */
    fun findLoginEntry(): AuthState? {
        val value = (store as AccountSyncManager).snapshot().entries as Iterable<AuthState>
        var result: AuthState? = null
        var found = false
        for (element in value) {
            if (element.account == "main" && element.type == "login-requests") {
                if (found) return null
                found = true
                result = element
            }
        }
        return result
    }

    fun isSupported(): Boolean {
        val supplier = (source as Any) as () -> OwnerInfo
        val j = supplier.invoke().login
        // All three conditions must hold; the mode check looks for 2 in the login modes.
        return j.enabled && j.allowed && j.modes.contains(2)
    }

    suspend fun pollOnce(): Any? {
        val e = clock as () -> Instant
        val c = store as AccountSyncManager
        val g = stateFlow as StateCell
        val h = holder as ConnectionProfile

        val ph = findLoginEntry()
        // With no entry, state is reset and synced only if it shows a failure or is "paused" or
        // "unknown"; otherwise it is returned as is.
        if (ph == null) {
            if (((h.cell as StateCell).value as LoginRequestState).failed ||
                listOf("paused", "unknown").contains(((h.cell as StateCell).value as LoginRequestState).state)
            ) {
                startTime += 1L
                val i = LoginRequestState()
                g.update(null, i)
                c.sync(e, null)
            }
            return (h.cell as StateCell).value
        }

        // The generation is bumped before the entry is discarded, so any round in progress stops
        // writing.
        startTime += 1L
        val l1 = c.revision()
        try {
            c.discardEntry(l1, "main", ph)
        } catch (e: Exception) {
            // When the discard fails, the state is marked paused and failed and no sync happens.
            val i = ((h.cell as StateCell).value as LoginRequestState).copy(state = "paused", busy = false, failed = true)
            g.update(null, i)
            return (h.cell as StateCell).value
        }
        val i = LoginRequestState()
        g.update(null, i)
        c.sync(e, null)
        return (h.cell as StateCell).value
    }

    fun persistIfValid(l: Long, l1: Long, ph: AuthState) {
        // The entry is saved only if the generation matches the one the caller started with;
        // otherwise it is dropped with a warning.
        if (startTime == l1) {
            (store as AccountSyncManager).saveEntry(l, ph)
            return
        }
        WarnLog.warn("Login intent invalidated")
    }

    fun reset() {
        startTime += 1L
        val g = stateFlow as StateCell
        val i = LoginRequestState()
        g.update(null, i)
    }

    /**
     * Bumps the generation and clears busy; the state becomes "paused" only when a login entry
     * still exists.
     */
    fun pause() {
        startTime += 1L
        val g = stateFlow as StateCell
        val h = holder as ConnectionProfile
        val current = (h.cell as StateCell).value as LoginRequestState
        val ph = findLoginEntry()
        val value = if (ph != null) "paused" else ((h.cell as StateCell).value as LoginRequestState).state
        val i = current.copy(state = value, busy = false)
        g.update(null, i)
    }

    fun publishState(ph: AuthState, z: Boolean) {
        // The entry must have polling data, or requireNotNull throws; a link is built only when
        // both uri and code are present, and z becomes busy.
        val u = requireNotNull(ph.polling)
        val e = u.code
        val g = stateFlow as StateCell
        val o = ph.status
        val s = if (e != null) Utils.formatCode(e) else null
        val f = u.uri
        val s2 = if (f != null && e != null) {
            val j = (source as () -> OwnerInfo).invoke().login
            Utils.buildLink(f, e, j.linkBase)
        } else {
            null
        }
        val k = ph.expiresAt
        val h = u.nextPollAt
        val j = u.failed
        val i = LoginRequestState(
            state = o,
            code = s,
            link = s2,
            expiresAt = k,
            nextPollAt = h,
            busy = z,
            failed = j
        )
        g.update(null, i)
    }

    fun disconnect() {
        // Does nothing when store is null or the client is neither connected nor connecting.
        val c: BaseServiceClient? = store as ServiceClient?
        if (c != null && (c.isConnected() || c.isConnecting())) c.disconnect()
    }

    fun reportEvent(i: Int, l: Long, e: Exception?) {
        // With no listener the event is dropped.
        val i1 = current as GassEventListener?
        i1?.record(i, System.currentTimeMillis() - l, e)
    }

    companion object {

        // One polling round for the given login entry; [l] is the store revision,
        // [m] the poller generation the round was started with.
        @JvmStatic
        suspend fun advancePolling(poller: LoginPoller, l: Long, m: Long, ph: AuthState) {
            val g = poller.stateFlow as StateCell
            val e = poller.clock as () -> Instant
            val c = poller.store as AccountSyncManager

            val o = requireNotNull(ph.polling)
            // Entries get 60 seconds of grace past expiresAt; at or after that moment the entry is
            // discarded and "expired" published.
            val p = Instant.parse(ph.expiresAt).plusSeconds(60L)
            if (!e().isBefore(p)) {
                c.discardEntry(l, "main", ph)
                g.update(null, LoginRequestState(state = "expired"))
                return
            }

            // Backoff: 5s doubled per attempt, at most 120s
            var i = o.attempts + 1
            if (i > 31) {
                i = 31
            }
            val i1 = i - 1
            // The shift is capped at 5 and the result at 120, so attempts 0, 3 and 5 give 5, 40
            // and 120 seconds.
            var n = 5L shl (if (i1 > 5) 5 else i1)
            if (n > 120L) {
                n = 120L
            }
            // The wait is the larger of the server interval and the backoff, and nextPollAt never
            // passes the grace deadline.
            val instant = e().plusSeconds(maxOf(o.intervalSeconds.toLong(), n))
            val q = ph.copy(
                status = "completing",
                polling = o.copy(
                    nextPollAt = (if (instant > p) p else instant).toString(),
                    attempts = i
                )
            )
            // The entry is marked completing with the new schedule before the request, then saved
            // if still current and published as busy.
            c.updateEntry(l, q)
            poller.persistIfValid(l, m, q)
            poller.publishState(q, true)

            val r = try {
                (c.api as LoginApiClient).pollLogin(q)
            } catch (e1: Exception) {
                // Cancellation propagates untouched; other failures keep whichever of retryAfter
                // and the scheduled time is later, capped at the grace deadline.
                if (e1 is CancellationException) {
                    throw e1
                }
                poller.persistIfValid(l, m, q)
                var d = (e1 as? LoginApiException)?.retryAfter
                if (d != null) {
                    val u = requireNotNull(q.polling)
                    val h = requireNotNull(u.nextPollAt)
                    val scheduled = Instant.parse(h)
                    if (scheduled >= d) {
                        d = scheduled
                    }
                    c.updateEntry(
                        l,
                        q.copy(polling = u.copy(nextPollAt = (if (d <= p) d else p).toString()))
                    )
                }
                // The latest entry is published as not busy before the failure propagates;
                // requireNotNull throws if that entry is missing or duplicated.
                val ph1 = requireNotNull(poller.findLoginEntry())
                poller.publishState(ph1, false)
                throw e1
            }

            poller.persistIfValid(l, m, q)
            val set = setOf("pending", "slow_down", "complete", "denied", "expired", "cancelled")
            val a1 = r.status
            val c1 = r.result
            // The status must be known, and a result must be present exactly when the status is
            // "complete".
            require(set.contains(a1))
            require((a1 == "complete") == (c1 != null))
            when (a1) {
                "slow_down", "pending" -> {
                    val b = r.interval
                    // slow_down adds 5 seconds and the result is at least 5 and the server
                    // interval; 5 seconds with server interval 5 becomes 10, and attempts reset to
                    // 0.
                    val interval = if (a1 == "slow_down") o.intervalSeconds + 5 else o.intervalSeconds
                    val max = maxOf(5, maxOf(b, interval))
                    val ph1 = q.copy(
                        status = "pending",
                        polling = o.copy(
                            intervalSeconds = max,
                            nextPollAt = e().plusSeconds(max.toLong()).toString(),
                            attempts = 0
                        )
                    )
                    c.updateEntry(l, ph1)
                    poller.publishState(ph1, false)
                }
                "complete" -> {
                    val result = requireNotNull(c1)
                    c.completeLogin(result, l, q.requestId)
                    // "complete" is published only if the round is still current, the result's
                    // account is the current account and no entry with this request id remains.
                    if (poller.startTime == m) {
                        val b = c.snapshot().currentAccount
                        if (b?.id == result.account.id) {
                            val entries = c.snapshot().entries as Iterable<AuthState>
                            if (entries.none { it.requestId == q.requestId }) {
                                g.update(null, LoginRequestState(state = "complete"))
                            }
                        }
                    }
                }
                else -> {
                    // denied, expired and cancelled discard the entry and publish the server
                    // status as the state.
                    c.discardEntry(l, "main", q)
                    g.update(null, LoginRequestState(state = r.status))
                }
            }
        }
    }
}
