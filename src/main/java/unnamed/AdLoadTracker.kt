/*
 * Tracks one asynchronous job and reports how it ended, reusing the untyped fields in a different
 * role for each constructor; the methods cast them back to the types that role needs. With an
 * AccountStore, runWithBackoff runs approval work behind a Mutex and publishes ApprovalUiState,
 * and invalidate bumps the generation so that writes from an older run are dropped.
 * completeApproval and validateRequest check that approval work. With an AdLoadReporter, onSuccess
 * and onFailure turn the elapsed time and the outcome into an AdLoadResult, a log entry and a
 * listener call.
 */
package unnamed

import android.os.SystemClock
import java.time.Instant
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.sync.Mutex

class AdLoadTracker : ResultCallback {
  /**
   * In the approval role this is a run counter, but in the reporter role it is a start time from
   * SystemClock.elapsedRealtime, because the callbacks subtract it from the current time.
   */
  @JvmField var generation : Long = 0L;
  @JvmField var target : Any? = null;
  @JvmField var key : Any? = null;
  @JvmField var label : Any? = null;
  @JvmField var state : Any? = null;
  @JvmField var stateFlow : Any? = null;
  @JvmField val holder : Any?;

  constructor(c: AccountStore){
    val j = ConfigSupplier(c, 5);
    val clock = ClockSupplier.instance;
    this.target = c;
    this.key = j;
    this.label = clock;
    this.state = Mutex();
    val flow = StateFlowFactory.create(ApprovalUiState());
    this.stateFlow = flow;
    this.holder = BackoffTracker(flow);
  }

  constructor(h: AdLoadReporter, generation: Long, c: AdRequestContext?, d: AdSourceEntry?, e: String?, f: PingBuilder?, g: AdResponseContext?){
    this.generation = generation;
    this.target = c;
    this.key = d;
    this.label = e;
    this.state = f;
    this.stateFlow = g;
    this.holder = h;
  }

  constructor(c: TrackedTarget?, d: TrackedKey?, e: TrackedLabel?, f: TrackedState?, g: Any?){
    this.target = c;
    this.key = d;
    this.label = e;
    this.state = f;
    this.stateFlow = g;
    this.holder = StateFactory.mutableStateOf(true);
    this.generation = 0L;
  }

  /* Invalidates the current generation and resets the state. */
  fun invalidate(){
    // Any run that captured the old generation in runWithBackoff now skips its state writes, so
    // only the reset below is visible.
    this.generation = this.generation + 1;
    val flow = this.stateFlow as MutableValue;
    flow.update(null, ApprovalUiState());
  }

  /* Runs the given operation unless one is already running, updating the loading and error state. */
  suspend fun runWithBackoff(block: suspend (Long, Long) -> Any?): Any? {
    val lock = this.state as Mutex;
    val flow = this.stateFlow as MutableValue;
    val state = this.holder as BackoffTracker;
    // A second caller that arrives while a run holds the lock gets the current state at once,
    // without waiting or starting another run.
    if (!lock.tryLock()){
      return (state.source as MutableValue).value;
    }
    val next = (this.target as AccountStore).nextRequestId();
    // Captured before block runs, and every later state write compares it with the live
    // generation.
    val genNow = this.generation;
    flow.update(null, ((state.source as MutableValue).value as ApprovalUiState).copy(isLoading = true, hasError = false));
    try {
      block(next, genNow);
    } catch(e: CancellationException){
      // Cancellation restores the default state instead of flagging an error, and is rethrown so
      // the caller's coroutine still cancels.
      if (this.generation == genNow){
        flow.update(null, ApprovalUiState());
      }
      throw e;
    } catch(e: Exception){
      if (this.generation == genNow){
        flow.update(null, ((state.source as MutableValue).value as ApprovalUiState).copy(hasError = true));
      }
    } finally {
      // This runs after both catch branches, so isLoading ends false even after an error, and the
      // lock is released on every exit path, including the rethrow.
      if (this.generation == genNow){
        flow.update(null, ((state.source as MutableValue).value as ApprovalUiState).copy(isLoading = false));
      }
      lock.unlock(null);
    }
    return (state.source as MutableValue).value;
  }

  /* Stores the new values and marks the holder changed when any of them differ. */
  fun updateState(c: TrackedTarget? = this.target as TrackedTarget?,
                  d: TrackedKey? = this.key as TrackedKey?,
                  f: TrackedState? = this.state as TrackedState?){
    val label = this.label as TrackedLabel?;
    val value = this.stateFlow;
    val currentTarget = this.target as TrackedTarget?;
    val changed = this.holder as MutableValue;
    // The target is compared by reference and the other fields by equals; only when one of them
    // differs are the new values stored below.
    if (c === currentTarget && d == (this.key as TrackedKey?) && label == (this.label as TrackedLabel?) && f == (this.state as TrackedState?)){
      if (value != this.stateFlow){
        this.stateFlow = value;
        changed.value = true;
      }
      return;
    }
    this.target = c;
    this.key = d;
    this.label = label;
    this.state = f;
    changed.value = true;
  }

  override fun onSuccess(result: Any?){
    val reporter = this.holder as AdLoadReporter;
    val duration = SystemClock.elapsedRealtime() - this.generation;
    synchronized(reporter){
      if (reporter.loggingEnabled){
        reporter.eventLogger.logLoadResult(this.target as AdRequestContext?, this.key as AdSourceEntry?, 0, null, duration);
      }
      if (!reporter.closed){
        val entry = this.key as AdSourceEntry;
        // Locking the same monitor again is reentrant. A stored result with status 8 only gets its
        // latency filled in; otherwise a new success result with status 0 replaces the entry.
        val pending = synchronized(reporter){
          val existing = reporter.results.get(entry) as AdLoadResult?;
          existing != null && existing.status == 8
        };
        val results = reporter.results;
        if (pending){
          (results.get(entry) as AdLoadResult).latencyMillis = duration;
        }else{
          results.put(entry, AdLoadResult(this.label as String?, entry.sourceName, 0, duration, null));
        }
        reporter.listener.onLoadFinished(entry, duration, null, true);
      }
    }
  }

  override fun onFailure(t: Throwable){
    val reporter = this.holder as AdLoadReporter;
    val duration = SystemClock.elapsedRealtime() - this.generation;
    var errorCode: Int? = null;
    val resultType: Int;
    // The checks run in this order and the first match wins, so an exception that matches several
    // types gets the earliest code, and anything unmatched gets 6.
    if (t is TimeoutException){
      resultType = 2;
    }else if(t is AdLoadRejectedException){
      resultType = 3;
    }else if(t is CancellationException){
      resultType = 4;
    }else if(t is AdapterFailureException){
      resultType = 5;
    }else if(t is AdLoadException){
      // An AdLoadException whose error info has code 3 maps to result type 1. The error code is
      // kept only when the includeErrorCode flag is set and the exception carries error info.
      resultType = if (AdErrors.toErrorInfo(t).code == 3){1} else {6};
      if ((AdsRuntime.instance.flags.get(FeatureFlags.includeErrorCode) as Boolean) && t is AdLoadErrorException){
        val info = t.errorInfo;
        if (info != null){
          errorCode = info.code;
        }
      }
    }else{
      resultType = 6;
    }
    synchronized(reporter){
      if (reporter.loggingEnabled){
        reporter.eventLogger.logLoadResult(this.target as AdRequestContext?, this.key as AdSourceEntry?, resultType, t as? AdLoadErrorException, duration);
      }
      // The ping is sent whether or not the reporter is closed, unlike the stored result and
      // listener call below.
      if (AdsRuntime.instance.flags.get(FeatureFlags.sendLoadPings) as Boolean){
        val builder = this.state as PingBuilder;
        val response = this.stateFlow as AdResponseContext?;
        val entry = this.key as AdSourceEntry;
        reporter.pingSender.send(builder.build(response, entry, entry.pingEvents), entry.pingKey);
      }
      if (!reporter.closed){
        val entry = this.key as AdSourceEntry;
        reporter.results.put(entry, AdLoadResult(this.label as String?, entry.sourceName, resultType, duration, errorCode));
        var info = AdErrors.toErrorInfo(t);
        val code = info.code;
        if (code == 3 || code == 0){
          val cause = info.cause;
          // Causes from outside the ads SDK are reported as a wrapped internal error.
          if (cause != null && cause.domain != "com.google.android.gms.ads"){
            info = AdErrors.toErrorInfo(AdLoadErrorException(13, info.cause));
          }
        }
        reporter.listener.onLoadFinished(entry, duration, info, false);
      }
    }
  }

  companion object{
    @JvmStatic
    fun completeApproval(tracker: AdLoadTracker, value: Long, expectedGeneration: Long, approvalId: String?){
      val store = tracker.target as AccountStore;
      // A mismatch means invalidate ran after this request started, so the commit is skipped and
      // the call fails.
      if (tracker.generation == expectedGeneration){
        store.commitRequest(value);
        val approval = store.approvalState().approval;
        require(approval?.id == approvalId && store.approvalState().pendingChanges.isEmpty());
        return;
      }
      Failures.fail("Approval intent invalidated");
    }

    @JvmStatic
    fun validateRequest(tracker: AdLoadTracker, request: DeviceRequestView){
      val id = request.requestId;
      val name = request.label;
      require(RequestIds.isValid(id) && UserCodes.normalize(request.userCode) != null && request.contract == 2);
      require(setOf("web", "mobile", "desktop", "extension").contains(request.targetKind));
      // In this role key and label hold suppliers, which are called each time to get the current
      // config and clock. The name limit counts code points, so a name of 128 emoji passes even
      // though its length is 256 chars.
      require(((tracker.key as () -> Any?)() as AppConfig).approvalSettings.allowedOrigins.contains(request.origin)
          && name.isNotBlank()
          && name.codePointCount(0, name.length) <= 128);
      // The request must still be pending and strictly before its expiry, so a clock reading
      // exactly at expiresAt is rejected.
      require(request.status == "pending" && ((tracker.label as () -> Any?)() as Instant).isBefore(Instant.parse(request.expiresAt)));
    }
  }
}
