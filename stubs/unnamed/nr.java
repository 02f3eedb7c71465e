// Stand-in for Compose UI platform's UriHandler (AndroidUriHandler): a(uri) = openUri, an ACTION_VIEW
// intent started from the context.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class nr {
    public final Context context;

    public nr(Context context) {
        this.context = context;
    }

    public void a(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
