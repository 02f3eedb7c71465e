/*
 * Turns ad playback and click callbacks into reports on a shared RequestState. A loaded-URL notice
 * marks the request active and launches a SuspendTask. A click while the request is active
 * launches a ReportTask with code 1. The first dismissal or show failure clears the active flag
 * and launches a ReportTask with code 2. Each task runs on the reporter's own scope and context,
 * and the other callbacks do nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdEventListener implements AdEventCallbacks, AdClickCallbacks {
   public final RequestState state;
   public final AdRequest request;
   /**
    * Set by the first dismissal or show failure, so the end report is tried once per listener even
    * when both callbacks arrive.
    */
   public final AtomicBoolean fired = new AtomicBoolean(false);

   public AdEventListener(RequestState state, AdRequest request) {
      this.state = state;
      this.request = request;
   }

   @Override
   public final void onAdStarted() {
   }

   @Override
   public final void onAdDismissed() {
      this.notifyDismissedOnce();
   }

   @Override
   public final void onAdBuffering() {
   }

   @Override
   public final void onAdCompleted() {
   }

   @Override
   public final void onAdFailedToShow(int code) {
      this.notifyDismissedOnce();
   }

   @Override
   public final void onAdPaused() {
   }

   public final void notifyDismissedOnce() {
      // getAndSet checks and marks in one atomic step, so two racing callbacks cannot both pass.
      if (!this.fired.getAndSet(true)) {
         RequestState state = this.state;
         // The end report goes out only if the request was active, so there is never an end report
         // without a start report.
         if (state.active.getAndSet(false)) {
            EventReporter reporter = state.reporter;
            ReportTask task = new ReportTask(reporter, null, 2);
            CoroutineLauncher.launch(reporter.scope, reporter.context, task);
         }
      }
   }

   @Override
   public final void onAdResumed() {
   }

   @Override
   public final void onAdVideoEnded() {
   }

   @Override
   public final void notifyLoadedUrl() {
      String url = this.request.url;
      boolean empty = StringUtils.isEmpty(url);
      RequestState state = this.state;
      if (empty) {
         return;
      }
      // Reporting must be enabled, and getAndSet stops a second URL notice from starting another
      // report while one is active. An empty URL has already returned without touching the state.
      if (state.enabled.get() && !state.active.getAndSet(true)) {
         EventReporter reporter = state.reporter;
         SuspendTask task = new SuspendTask(reporter, url, null, 19);
         CoroutineLauncher.launch(reporter.scope, reporter.context, task);
      }
   }

   @Override
   public final void onAdRewarded() {
   }

   @Override
   public final void onAdClicked() {
      RequestState state = this.state;
      // A click only reads the active flag: it is reported between start and end but does not
      // change either.
      if (state.active.get()) {
         EventReporter reporter = state.reporter;
         ReportTask task = new ReportTask(reporter, null, 1);
         CoroutineLauncher.launch(reporter.scope, reporter.context, task);
      }
   }

   @Override
   public final void onAdSkipped() {
   }
}
