// Stand-in for androidx.core's CallbackWithHandler runnable that hands the retrieved typeface to the font callback.
package unnamed;

import android.graphics.Typeface;

public final class TypedRunnable implements Runnable {
    public final int kind;
    public final FontCallback callback;
    public final Typeface typeface;

    public TypedRunnable(int kind, FontCallback callback, Typeface typeface) {
        this.kind = kind;
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
