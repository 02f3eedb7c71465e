/*
 * Handles an ad message map in one of three modes set by the constructor. The four Object fields
 * mean different things in each mode. Type 0 opens the "u" URL through a ClickUrlOpener while a
 * weakly held overlay view is alive. Type 1 forwards to a wrapped handler while its weak referent
 * is alive, and once that referent is gone asks the registry to unregister this handler. Type 2
 * notifies the overlay listener, resolves the click URL and runs a click task when the result is
 * ready.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class GmsgClickHandler implements GmsgHandler {
    /**
     * Picks the branch in onGmsg. The fields are cast according to this value, so it must match
     * the constructor that set them.
     */
    public final int type;
    public final Object reference;
    public final Object delegate;
    public final Object target;
    public final Object owner;

    public GmsgClickHandler(AdOverlayView adOverlayView, ClickUrlOpener clickUrlOpener, AdContext adContext, AdResponseInfo adResponseInfo) {
        this.type = 0;
        this.reference = new WeakReference<>(adOverlayView);
        this.target = clickUrlOpener;
        this.delegate = adContext;
        this.owner = adResponseInfo;
    }

    @Override
    public final void onGmsg(Object obj, Map map) {
        switch (this.type) {
            case 0:
                AdOverlayView overlayView = (AdOverlayView) ((WeakReference) this.reference).get();
                String str = (String) map.get("u");
                // Does nothing when the view has been collected or when "u" is null or empty.
                if (overlayView != null && !TextUtils.isEmpty(str)) {
                    ((ClickUrlOpener) this.target).open(str, (AdContext) this.delegate, (AdResponseInfo) this.owner, overlayView.clickData);
                }
                break;
            case 1:
                Object referent = ((WeakReference) this.reference).get();
                // Once the referent is collected, the registry is asked to remove this handler
                // under the name held in target.
                if (referent != null) {
                    ((GmsgHandler) this.delegate).onGmsg(referent, map);
                }
                else {
                    ((GmsgRegistry)this.owner).unregister((String)this.target, this);
                }
                break;
            default:
                AdWebView adWebView = (AdWebView) obj;
                GmsgUtils.notifyClick(map, (OverlayListener) this.reference);
                String str2 = (String) map.get("u");
                // Only a null "u" is rejected, and only with a warning; an empty string still goes
                // on to resolution.
                if (str2 == null) {
                    AdLogger.warn("URL missing from click GMSG.");
                } else {
                    PendingResult pendingResult = GmsgUtils.resolveClickUrl(adWebView, str2);
                    DeferredTask task = new DeferredTask(adWebView, (ClickTracker) this.delegate, (ClickUrlOpener) this.target, (ClickEventSink) this.owner, 27);
                    AdExecutor executor = AdExecutors.DEFAULT;
                    // The deferred task runs as a listener once the resolved URL completes,
                    // dispatched through AdExecutors.DEFAULT.
                    pendingResult.addListener(new ResultCallbackRunnable(0, pendingResult, task), executor);
                }
                break;
        }
    }

    public GmsgClickHandler(OverlayListener overlayListener, ClickTracker clickTracker, ClickUrlOpener clickUrlOpener, ClickEventSink clickEventSink) {
        this.type = 2;
        this.reference = overlayListener;
        this.delegate = clickTracker;
        this.target = clickUrlOpener;
        this.owner = clickEventSink;
    }

    public GmsgClickHandler(GmsgRegistry gmsgRegistry, WeakReference weakReference, String str, GmsgHandler gmsgHandler) {
        this.type = 1;
        this.owner = gmsgRegistry;
        this.reference = weakReference;
        this.target = str;
        this.delegate = gmsgHandler;
    }
}
