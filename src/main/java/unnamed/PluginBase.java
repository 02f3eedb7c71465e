/*
 * Base for plugins bound to a c68 view. At construction it derives a context and a cache directory
 * from the view and keeps the view only weakly. Subclasses implement isAllowed and initialize; the
 * lifecycle hooks do nothing by default.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public abstract class PluginBase {
    public final Context context;
    public final String cacheDir;
    public final WeakReference webViewRef;

    public void onStart(int mode) {}
    public void onStop(int mode) {}
    public void onReset() {}
    public void onError(int what) {}
    public void onMemoryPressure(int level) {}

    public PluginBase(c68 webView) {
        this.context = webView.getContext();
        String baseDir = webView.v().b;
        this.cacheDir = eca.C.c.E(context, baseDir);
        // A weak reference lets the view be collected while this plugin lives, so later reads of
        // webViewRef must handle null.
        this.webViewRef = new WeakReference(webView);
    }

    public abstract boolean isAllowed(String path);
    public abstract void initialize();

    /**
     * Both shouldAllow and handleRequest ignore their extra arguments and defer to isAllowed on
     * the path.
     */
    public boolean shouldAllow(String path, String[] tags) {
        return isAllowed(path);
    }

    public boolean handleRequest(String p1, String[] p2, v48 p3) {
        return isAllowed(p1);
    }

    public final void postEvent(String p1, String p2, String p3, String p4) {
        MobileAdsUtils.b.post(new b58(this, p1, p2, p3, p4));
    }

    public final void firePrecacheEvent(HashMap event) {
        vu7 webView = (c68) this.webViewRef.get();
        // Drops the event once the view has been collected.
        if (webView != null) {
            webView.a("onPrecacheEvent", event);
        }
    }
}
