// Stand-in for androidx.core's ViewCompat.Api30Impl as Compose's content capture calls it before
// asking for the session: the view is marked important for content capture.
package unnamed;

import android.view.View;

public final class ViewCompatApi30 {
    private ViewCompatApi30() {}

    public static void prepare(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
