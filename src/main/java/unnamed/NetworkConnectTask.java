/*
 * Runs one connection attempt for a holder, then always runs the given onFinish. Before checking
 * connectivity, it dispatches a release action to the holder's release target, so that happens on
 * both the connected and the queued path.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

// Handles the attempt right away when a network is connected, otherwise queues it; if
// dispatching fails, the next attempt is scheduled. onFinish always runs.
public final class NetworkConnectTask implements Runnable {
  public final ConnectHolder holder;
  public final ConnectRequest request;
  public final int attempt;
  public final Runnable onFinish;

  public NetworkConnectTask(
      ConnectHolder holder, ConnectRequest request, int attempt, Runnable onFinish) {
    this.holder = holder;
    this.request = request;
    this.attempt = attempt;
    this.onFinish = onFinish;
  }

  @Override
  public void run() {
    ConnectRequest request = this.request;
    int attempt = this.attempt;
    Runnable onFinish = this.onFinish;
    ConnectHolder h = holder;
    Dispatcher queue = (Dispatcher) h.dispatcher;
    try {
      queue.dispatch(new ReleaseAction((Dispatcher) h.releaseTarget, 1));
      ConnectivityManager connectivityManager =
          (ConnectivityManager)
              ((Context) h.context).getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
      // getActiveNetworkInfo returns null when no network is active, and that case also queues the
      // attempt.
      if (networkInfo != null && networkInfo.isConnected()) {
        h.handle(request, attempt);
      } else {
        // The queued action keeps the same attempt number.
        queue.dispatch(new ConnectAction(attempt, 0, h, request));
      }
    } catch (DispatchException e) {
      ((RetryScheduler) h.retryScheduler).schedule(request, attempt + 1, false);
    } finally {
      onFinish.run();
    }
  }
}
