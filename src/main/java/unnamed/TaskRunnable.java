/*
 * A Supplier whose kind field picks one of three actions on untyped target, request and handler
 * fields. Kind 0 launches a coroutine, and kind 1 processes a session start after a permission
 * result. Any other kind writes a rule value through a filter view model. The typed constructor
 * always builds kind 1. Kind 1 returns a Boolean that is false only if the request was no longer
 * active. Kinds 0 and other return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class TaskRunnable implements Supplier {
  public final int kind;
  public final Object target;
  public final Object request;
  public final Object handler;
  public final boolean flag;

  public TaskRunnable(ConnectionManager target, SessionRequest request, boolean flag, Consumer handler) {
    this.kind = 1;
    this.target = target;
    this.request = request;
    this.flag = flag;
    this.handler = handler;
  }

  public TaskRunnable(int kind, Object target, Object request, Object handler, boolean flag) {
    this.kind = kind;
    this.target = target;
    this.request = request;
    this.handler = handler;
    this.flag = flag;
  }

  @Override
  public final Object invoke() {
    Unit connectFreeDisconnect = Unit.INSTANCE;
    // Becomes false only when the session no longer treats the request as active; each kind 1 path
    // returns it.
    boolean started = true;
    switch (kind) {
      case 0: {
        CoroutineScope scope = (CoroutineScope) target;
        TaskCoordinator coordinator = (TaskCoordinator) request;
        TaskState state = (TaskState) handler;
        CoroutineLauncher.launch(scope, null, null, new LaunchedTask(coordinator, state, flag, null, 2), 3);
        return connectFreeDisconnect;
      }
      case 1: {
        ConnectionManager targetVpnSession = (ConnectionManager) target;
        SessionRequest request = (SessionRequest) this.request;
        Consumer vpnException = (Consumer) handler;
        StartQueryMethod startConnectCommand = targetVpnSession.setAuthorized;
        Supplier initialTimestamp = targetVpnSession.elapsedMillis;
        // A stale request is dropped without any failure report.
        if (!targetVpnSession.isSessionActive(request)) {
          started = false;
        } else if (!flag) {
          targetVpnSession.failSession(request, DisconnectReason.VPN_PERMISSION_DENIED);
        } else {
          // activeRequest marks this request during processing. The finally block clears it only
          // if it still refers to this request, so a newer request set in the meantime is kept.
          targetVpnSession.activeRequest = request;
          try {
            targetVpnSession.clearPendingState(false);
            if (request instanceof TimedSessionRequest) {
              TimedSessionRequest timedRequest = (TimedSessionRequest) request;
              Object obj2;
              try {
                // Permission counts only if the engine exists and its registry contains the target
                // session. A throw is captured as a FailedResult and treated as not permitted.
                AutoConnectCoordinator engine = targetVpnSession.proofEngine;
                boolean equal;
                if (engine == null) {
                  equal = false;
                } else {
                  VpnSession tag2 = timedRequest.target.session;
                  if (engine.registry.contains(tag2)) {
                    equal = true;
                  } else {
                    equal = false;
                  }
                }
                obj2 = equal;
              } catch (Throwable th) {
                obj2 = new FailedResult(th);
              }
              // a failed lookup counts as not permitted
              if (!(Boolean) (obj2 instanceof FailedResult ? Boolean.FALSE : obj2)) {
                targetVpnSession.failSession(request, DisconnectReason.VPN_PERMISSION_DENIED);
                return started;
              }
              // For example, deadline 10000 with a clock of 9500 leaves 500; a value of 0 or less
              // fails the request with CONNECTION_TIMEOUT.
              long remaining = timedRequest.deadline - ((Number) initialTimestamp.invoke()).longValue();
              if (remaining <= 0L) {
                targetVpnSession.failSession(request, DisconnectReason.CONNECTION_TIMEOUT);
                return started;
              }
              targetVpnSession.stateSink.post(null, new CallbackWrapper(new SessionCallback(targetVpnSession, request, 0)));
              Cache cache = timedRequest.target.cache;
              long deadline = timedRequest.deadline;
              cache.update(new DeadlineUpdate(cache, deadline, initialTimestamp));
              // Any pending await job is cancelled and cleared before a new connection attempt
              // starts.
              CancelableJob deadlineJob = targetVpnSession.awaitJob;
              if (deadlineJob != null) {
                deadlineJob.cancel(null);
              }
              targetVpnSession.awaitJob = null;
              targetVpnSession.clearState(request);
              // With no setAuthorized command, beginProof gets the remaining time; otherwise the
              // session is launched through a suspend lambda.
              if (startConnectCommand == null) {
                targetVpnSession.beginProof(timedRequest.target, remaining);
              } else {
                targetVpnSession.launchSession(timedRequest.target, new MultiStateSuspendLambda(request, targetVpnSession, null, 10));
              }
              return started;
            }
            // A direct request with no attachment is launched immediately when a setAuthorized
            // command exists.
            if ((request instanceof DirectSessionRequest) && ((DirectSessionRequest) request).attachment == null && startConnectCommand != null) {
              targetVpnSession.clearState(request);
              CancelableJob deadlineJob2 = targetVpnSession.awaitJob;
              if (deadlineJob2 != null) {
                deadlineJob2.cancel(null);
              }
              targetVpnSession.awaitJob = null;
              targetVpnSession.launchSession(((DirectSessionRequest) request).target, new SuspendTask2(targetVpnSession, request, vpnException, null, 6));
              return started;
            }
            try {
              // Otherwise a direct request without an attachment is marked as awaiting before it
              // is handed to the consumer.
              if ((request instanceof DirectSessionRequest) && ((DirectSessionRequest) request).attachment == null) {
                targetVpnSession.markAwaiting(((DirectSessionRequest) request).target);
              }
              vpnException.invoke((DirectSessionRequest) request);
            } catch (SecurityException th2) {
              targetVpnSession.failSession(request, DisconnectReason.VPN_PERMISSION_DENIED);
            } catch (IllegalStateException th3) {
              targetVpnSession.failSession(request, DisconnectReason.TUNNEL_CRASHED);
            }
            targetVpnSession.clearState(request);
          } finally {
            if (targetVpnSession.activeRequest == request) {
              targetVpnSession.activeRequest = null;
            }
          }
        }
        return started;
      }
      default: {
        FilterViewModel manager = (FilterViewModel) this.target;
        ServerBinder binder = (ServerBinder) this.request;
        String value = (String) this.handler;
        // The stored flag is inverted before it is passed on.
        manager.setRuleValue(binder.key, value, !flag);
        return connectFreeDisconnect;
      }
    }
  }
}
