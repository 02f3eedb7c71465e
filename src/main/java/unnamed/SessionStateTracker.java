/*
 * Decides on foreground and background transitions whether the request session continues or starts
 * over. Going to background records the time and saves the current session count in PrefsStore,
 * writing each value through SharedPreferences only when it changed. Coming back compares the
 * elapsed time with the sessionTimeoutMs flag. It then sets sessionConfig.count to -1 or restores
 * the saved count, and marks the tracker ready. Each PrefsStore access follows ensureLoaded() and
 * runs under prefs.lock, while listeners use this object's own lock.
 */
package unnamed;

import android.content.SharedPreferences;

import java.math.BigInteger;
import java.util.HashSet;

public final class SessionStateTracker implements SessionListener {

    /**
     * Guards listeners only; the preference fields are guarded by prefs.lock instead.
     */
    public final Object lock;
    public final SessionConfig sessionConfig;
    public final PrefsStore prefs;
    public final SessionCount sessionCount;

    public final HashSet listeners;
    public final HashSet pendingListeners;
    public boolean ready;

    public SessionStateTracker(String userId, PrefsStore prefsStore) {
        lock = new Object();
        this.listeners = new HashSet();
        this.pendingListeners = new HashSet();
        this.ready = false;
        this.sessionConfig = new SessionConfig(userId, prefsStore);
        this.prefs = prefsStore;
        this.sessionCount = new SessionCount(1);
        this.sessionCount.value = BigInteger.ONE;
        this.sessionCount.text = "0";
    }

    @Override
    public void onForegroundChanged(boolean foreground) {
        // Dereferences the global session state, so a missing instance fails here before any state
        // changes.
        AppComponents.instance.sessionState.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        if (foreground) {
            this.prefs.ensureLoaded();
            long lastBackgroundTimeMs;
            synchronized (this.prefs.lock) {
                lastBackgroundTimeMs = this.prefs.lastBackgroundTimeMs;
            }
            ExperimentFlag experimentFlag = FeatureKeys.sessionTimeoutMs;
            // Example: backgrounded at 1000 ms, foregrounded at 61000 ms, with a 30000 ms timeout:
            // 60000 > 30000, so the count resets to -1. A gap exactly equal to the timeout keeps
            // the saved count.
            if (currentTimeMillis - lastBackgroundTimeMs > ((Long) MobileAdsSettings.instance.flags.read(experimentFlag)).longValue()) {
                this.sessionConfig.count = -1;
            } else {
                this.prefs.ensureLoaded();
                int requestCount;
                synchronized (this.prefs.lock) {
                    requestCount = this.prefs.requestSessionCount;
                }
                this.sessionConfig.count = requestCount;
            }
            this.ready = true;
            return;
        }
        this.prefs.ensureLoaded();
        synchronized (this.prefs.lock) {
            // The value is written only when it changed. apply() queues an asynchronous write, and
            // prefs.commit() follows.
            if (this.prefs.lastBackgroundTimeMs != currentTimeMillis) {
                this.prefs.lastBackgroundTimeMs = currentTimeMillis;
                SharedPreferences.Editor editor = this.prefs.editor;
                // Without an editor, the in-memory field still changes, but nothing reaches
                // SharedPreferences through this branch.
                if (editor != null) {
                    editor.putLong("app_last_background_time_ms", currentTimeMillis);
                    this.prefs.editor.apply();
                }
                this.prefs.commit();
            }
        }
        // The count saved here is what the next foreground transition restores if it comes back
        // within the timeout.
        int count = this.sessionConfig.count;
        this.prefs.ensureLoaded();
        synchronized (this.prefs.lock) {
            if (this.prefs.requestSessionCount != count) {
                this.prefs.requestSessionCount = count;
                SharedPreferences.Editor editor2 = this.prefs.editor;
                if (editor2 != null) {
                    editor2.putInt("request_in_session_count", count);
                    this.prefs.editor.apply();
                }
                this.prefs.commit();
            }
        }
    }

    public final void addListener(SessionCallback listener) {
        synchronized (this.lock) {
            this.listeners.add(listener);
        }
    }
}
