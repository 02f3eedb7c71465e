/*
 * Static wrappers around single Android APIs. They create a DelegateLastClassLoader for a dex
 * path, let an activity show over the lock screen and switch off a WebView's text classifier.
 * There is also an empty noOp.
 */
package unnamed;

import android.app.Activity;
import android.view.textclassifier.TextClassifier;
import android.webkit.WebView;

import dalvik.system.DelegateLastClassLoader;

public abstract class PlatformHelper {

    /**
     * A DelegateLastClassLoader searches dexPath before parentClassLoader (boot classes aside), so
     * its classes override same-named ones in the parent.
     */
    public static DelegateLastClassLoader createClassLoader(ClassLoader parentClassLoader, String dexPath) {
        return new DelegateLastClassLoader(dexPath, parentClassLoader);
    }

    public static void noOp() {
    }

    public static void showWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void disableTextClassifier(WebView webView) {
        webView.setTextClassifier(TextClassifier.NO_OP);
    }
}
