/*
 * Packs many small deferred actions into one Runnable. The constructor stores an integer kind and
 * a target object, and run() switches on the kind, casts the target to the type that case expects
 * and performs one action. The actions include flushing a pending action, removing store entries,
 * saving a joined string list, running Compose semantics and content-capture checks, loading emoji
 * font metadata and sending lifecycle events. Kinds 19, 20 and 25 hand off to private helpers.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;

import io.appmetrica.analytics.impl.B0;

import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import kotlinx.coroutines.Job;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run(); 0 to 27 have their own case, and any other value, negative or
     * 28 and up, takes the default branch.
     */
    public final int kind;
    /**
     * Each case casts this to its own expected type, so pairing a kind with the wrong target fails
     * with ClassCastException only when run() executes.
     */
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Under the holder's lock, clears the scheduled marker, then takes and clears any stored
     * action before dispatching it, so the same action is not dispatched twice; dispatch runs with
     * the lock still held.
     */
    private final void flushPending() {
        PendingHolder pendingHolder = (PendingHolder) this.target;
        synchronized (pendingHolder.lock) {
            pendingHolder.scheduled = null;
            PendingAction pendingAction = pendingHolder.action;
            if (pendingAction != null) {
                pendingHolder.action = null;
                pendingHolder.dispatch(pendingAction);
            }
        }
    }

    /**
     * Does nothing unless a client is attached; otherwise flushes, then under the store's lock
     * removes entries for the filter's keys, or for every key when the filter is null.
     */
    private final void releaseListeners() {
        ListenerSet listenerSet = (ListenerSet) this.target;
        ClientRef clientRef = (ClientRef) listenerSet.client;
        if (clientRef != null) {
            listenerSet.flush();
            SessionStore sessionStore = (SessionStore) listenerSet.store;
            sessionStore.getClass();
            HashSet filter = (HashSet) listenerSet.filter;
            synchronized (sessionStore.lock) {
                Iterable keys = filter;
                if (filter == null) {
                    // With no filter, the keys present now are copied into a new set, so the loop
                    // does not iterate the map's live key view.
                    keys = new HashSet(sessionStore.entries.keySet());
                }
                for (Object key : keys) {
                    if (sessionStore.entries.containsKey((SessionKey) key)) {
                        sessionStore.removeEntry((SessionEntry) sessionStore.entries.get((SessionKey) key));
                    }
                }
            }
        }
    }

    /**
     * Under the deque's monitor, appends each value followed by the separator, so values a and b
     * with separator comma are saved as a,b, with the trailing comma kept.
     */
    private final void saveJoinedStrings() {
        PrefsQueue headersBuilder = (PrefsQueue) this.target;
        Object values = headersBuilder.values;
        synchronized (((ArrayDeque) values)) {
            SharedPreferences.Editor editor = ((SharedPreferences) headersBuilder.prefs).edit();
            String key = (String) headersBuilder.key;
            StringBuilder builder = new StringBuilder();
            Iterator<String> iterator = ((ArrayDeque) values).iterator();
            while (iterator.hasNext()) {
                builder.append(iterator.next());
                builder.append((String) headersBuilder.separator);
            }
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so this does not wait for the write.
            editor.putString(key, builder.toString()).apply();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((ServiceTask) target).execute();
                return;
            case 1:
                SemanticsPass semanticsPass = (SemanticsPass) target;
                // Each step gets its own trace section, closed in finally even when the call
                // throws.
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    semanticsPass.owner.remeasure(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    semanticsPass.checkChanges();
                } finally {
                    Trace.endSection();
                }
                // Reached only when neither step threw; an exception leaves pendingCheck true.
                semanticsPass.pendingCheck = false;
                return;
            case 2:
                ContentCaptureTask contentCaptureTask = (ContentCaptureTask) target;
                if (contentCaptureTask.isEnabled()) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        contentCaptureTask.owner.remeasure(true);
                        ViewIdSet viewIdSet = contentCaptureTask.idSet;
                        int[] ids = viewIdSet.ids;
                        long[] bits = viewIdSet.bits;
                        // Groups of eight one-byte slots are scanned from word 0 through word
                        // bits.length - 2; with fewer than two words no group is scanned.
                        int lastGroup = bits.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = bits[group];
                                // Skips a group when every byte has its high bit set and its
                                // lowest bit clear; shifting the inverted word left by 7 moves
                                // each byte's inverted low bit into its high bit.
                                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                    // The shift gives 0 while group is below lastGroup and 1 when
                                    // they are equal, so with lastGroup 1, group 0 scans 8 slots
                                    // and group 1 scans 7.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // a control byte below 0x80 marks an occupied slot
                                        if (((255 & word) < 128) && !contentCaptureTask.snapshot().contains(ids[(group << 3) + slot])) {
                                            // Each id missing from the current snapshot yields one
                                            // VIEW_DISAPPEAR event and one signal; slot 3 of group
                                            // 2 reads ids[19].
                                            contentCaptureTask.events.add(new AppearEvent(ids[(group << 3) + slot], contentCaptureTask.session, EventType.VIEW_DISAPPEAR, null));
                                            contentCaptureTask.signal.emit(UnitResult.INSTANCE);
                                        }
                                        word >>= 8;
                                    }
                                    // Only the last group has fewer than eight slots, so this ends
                                    // the scan after it.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            contentCaptureTask.sendAppearEvents(contentCaptureTask.owner.getSemanticsOwner().getRootSemanticsNode(), contentCaptureTask.pendingRoot);
                        } finally {
                            Trace.endSection();
                        }
                        // Runs after disappear and appear events are queued; if any step throws,
                        // sending is not reset, though the outer trace section still closes.
                        contentCaptureTask.commit(contentCaptureTask.snapshot());
                        contentCaptureTask.clear();
                        contentCaptureTask.sending = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            case 3:
                ActionMode actionMode = ((ActionModeHost) target).actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                    return;
                }
                return;
            case 4:
                CoroutineLauncher.cancel(((FontRequestHolder) target).job, null);
                return;
            case 5:
                ((B0) target).o();
                return;
            case 6:
                CoroutineLauncher.cancel(((EmojiConfigHolder) target).job, null);
                return;
            case 7:
                ConfigHolder configHolder = (ConfigHolder) target;
                // runBlocking holds the calling thread until the notice loop finishes.
                CoroutineLauncher.runBlocking(new ConnectionNoticeLoop(configHolder, null, 9));
                return;
            case 8:
                Runnable runnable = (Runnable) target;
                // Lower values mean more favorable scheduling on Android, and the new priority
                // stays on this thread after the task returns.
                android.os.Process.setThreadPriority(-3);
                runnable.run();
                return;
            case 9:
                ((CarouselLayoutManager) target).requestLayout();
                return;
            case 10:
                CancelableRunnable cancelableRunnable = (CancelableRunnable) target;
                Runnable pendingRunnable = cancelableRunnable.runnable;
                if (pendingRunnable != null) {
                    // The task runs once and is then cleared, so later runs do nothing; if it
                    // throws, the field is not cleared.
                    pendingRunnable.run();
                    cancelableRunnable.runnable = null;
                    return;
                }
                return;
            case 11:
                ActionHandler2.handleAction((ActionHandler2) target);
                return;
            case 12:
                ((BeginSignInController) target).selectorUi().fail(new SelectorError("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.", 3));
                return;
            case 13:
                ((SignInIntentController) target).selectorUi().fail(new SelectorError("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.", 3));
                return;
            case 14:
                ((Closeable2) target).close();
                return;
            case 15:
                LoadController loadController = (LoadController) target;
                // The flag is set before startLoad runs; kind 16 sets refreshing before
                // startRefresh in the same order.
                loadController.pendingLoad = true;
                loadController.startLoad();
                return;
            case 16:
                RefreshController refreshController = (RefreshController) target;
                refreshController.refreshing = true;
                refreshController.startRefresh();
                return;
            case 17:
                AbstractMap resourceMap = (ResourceMap) ((ResourceHolder) target).values;
                // A null map releases nothing; otherwise every value is released. The default
                // branch does the same for a field holder.
                if (resourceMap != null) {
                    for (Releasable releasable : (Collection<Releasable>) resourceMap.values()) {
                        releasable.release();
                    }
                    return;
                }
                return;
            case 18:
                FontLoadTask fontLoadTask = (FontLoadTask) target;
                // The lock is held only to check for a callback; with none, the font is never
                // fetched.
                synchronized (fontLoadTask.lock) {
                    if (fontLoadTask.callback == null) {
                        return;
                    }
                }
                try {
                    FontEntry fontEntry = fontLoadTask.fetchFontInfo();
                    int resultCode = fontEntry.resultCode;
                    if (resultCode == 2) {
                        synchronized (fontLoadTask.lock) {
                        }
                    }
                    // A nonzero code such as 1 becomes the message fetchFonts result is not OK.
                    // (1), which the outer catch passes to onFailure.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadataRepo metadata;
                    try {
                        int traceLevel = TraceConfig.level;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontQuery fontQuery = fontLoadTask.request;
                        Context context = fontLoadTask.context;
                        fontQuery.getClass();
                        FontEntry[] fonts = new FontEntry[]{fontEntry};
                        Coroutines coroutines = TypefaceFactory.instance;
                        Trace.beginSection(PlatformUtils.truncateToMaxLength("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        try {
                            typeface = coroutines.createFromFontInfo(context, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = CloseFinallyHelper.openFile(fontLoadTask.context, fontEntry.path);
                        // A missing buffer or typeface becomes an exception, so it reaches
                        // onFailure instead of building metadata.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new EmojiMetadataRepo(typeface, FontMetadataParser.parse(buffer));
                        } catch (Throwable error) {
                            int level = TraceConfig.level;
                            Trace.endSection();
                            throw error;
                        }
                        Trace.endSection();
                    } catch (Throwable error) {
                        int level = TraceConfig.level;
                        Trace.endSection();
                        throw error;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock because it may have been cleared
                    // during loading; then the result is dropped, yet complete() still runs.
                    synchronized (fontLoadTask.lock) {
                        ComposeUiHelpers callback = fontLoadTask.callback;
                        if (callback != null) {
                            callback.onResult(metadata);
                        }
                    }
                    fontLoadTask.complete();
                    return;
                } catch (Throwable error) {
                    synchronized (fontLoadTask.lock) {
                        ComposeUiHelpers callback = fontLoadTask.callback;
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                    }
                    fontLoadTask.complete();
                    return;
                }
            case 19:
                flushPending();
                return;
            case 20:
                releaseListeners();
                return;
            case 21:
                DismissCallbackHolder dismissCallbackHolder = (DismissCallbackHolder) target;
                if (dismissCallbackHolder != null) {
                    dismissCallbackHolder.dismiss(null);
                    return;
                }
                return;
            case 22:
                ((ViewCallback) target).onDetached();
                return;
            case 23:
                LifecycleCounter lifecycleCounter = (LifecycleCounter) target;
                androidx.lifecycle.LifecycleRegistry lifecycleTracker = lifecycleCounter.registry;
                int resumedCount = lifecycleCounter.resumedCount;
                // Counts are read when this runs, not when it was posted: resumed 0 with started 1
                // sends only ON_PAUSE, while both 0 send ON_PAUSE then ON_STOP.
                if (resumedCount == 0) {
                    lifecycleCounter.pauseSent = true;
                    lifecycleTracker.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (lifecycleCounter.startedCount == 0 && lifecycleCounter.pauseSent) {
                    lifecycleTracker.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    lifecycleCounter.stopSent = true;
                    return;
                }
                return;
            case 24:
                SurfaceTask.runTask((SurfaceTask) target);
                return;
            case 25:
                saveJoinedStrings();
                return;
            case 26:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) ((BehaviorHolder) target).behavior;
                int sheetState = sideSheetBehavior.r;
                // Only the value 2 is set back to 0; any other value is left as it is.
                if (sheetState != 2 || sheetState == 0) {
                    return;
                }
                sideSheetBehavior.r = 0;
                return;
            case 27:
                View view = (View) target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            default:
                AbstractMap fieldResources = (ResourceMap) ((FieldHolder) target).resources;
                if (fieldResources != null) {
                    for (Releasable releasable : (Collection<Releasable>) fieldResources.values()) {
                        releasable.release();
                    }
                    return;
                }
                return;
        }
    }
}
