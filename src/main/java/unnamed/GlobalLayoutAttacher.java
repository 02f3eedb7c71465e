/*
 * Attaches global-layout listeners once per instance. attachListener first registers the callback
 * on the activity window's decor-view observer, then binds both listeners through an
 * ObserverBinding to the view that binding holds weakly. The attached flag turns later calls into
 * no-ops.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import java.lang.ref.WeakReference;

public final class GlobalLayoutAttacher {

    public final LayoutListener layoutListener;

    public final LayoutListener callback;

    public boolean attached;

    public Activity activity;

    public boolean listenerRegistered;
    public boolean detachPending;

    public GlobalLayoutAttacher(Activity activity, LayoutListener layoutListener, LayoutListener callback) {
        this.activity = activity;
        this.layoutListener = layoutListener;
        this.callback = callback;
    }

    public void attachListener() {
        if (!this.attached) {
            Activity activity = this.activity;
            LayoutListener listener = this.callback;

            Window window;
            ViewTreeObserver viewTreeObserver;
            // A missing activity, window, decor view or observer skips the decor registration
            // instead of failing. The attached flag is still set at the end, so a call made before
            // the window exists is not retried.
            if (activity != null && (window = activity.getWindow()) != null) {
                viewTreeObserver = null;
                View decor = window.getDecorView();
                if (decor != null) {
                    viewTreeObserver = decor.getViewTreeObserver();
                }
                if (viewTreeObserver != null) {
                    viewTreeObserver.addOnGlobalLayoutListener(listener);
                }
            }

            Dispatcher dispatcher = GlobalEnv.current.dispatcher;
            // The binding is attached only when its weakly held view is still reachable and that
            // view's observer is alive; adding a listener to a ViewTreeObserver that is no longer
            // alive throws IllegalStateException.
            ObserverBinding binding = new ObserverBinding(this.layoutListener, this.callback);

            WeakReference ref = (WeakReference) binding.viewRef;
            View view = (View) ref.get();

            viewTreeObserver = null;
            if (view != null) {
                ViewTreeObserver vto = view.getViewTreeObserver();
                if (vto != null) {
                    boolean alive = vto.isAlive();
                    if (alive) {
                        viewTreeObserver = vto;
                    }
                }
            }
            if (viewTreeObserver != null) {
                binding.attach(viewTreeObserver);
            }

            this.attached = true;
        }
    }
}
