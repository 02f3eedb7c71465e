// ViewHolderRef stands in for the holder of the hosting View that LambdaDispatcher kind 27 reads from the locals.
package unnamed;

import android.view.View;

public final class ViewHolderRef {
    public final View view;

    public ViewHolderRef(View view) {
        this.view = view;
    }
}
