// Stand-in for Compose UI's AndroidViewHolder (the view group an AndroidView's view lives in), as a merged draw
// lambda nothing builds reads it (SwitchLambda kind 0): the held view and the flag set while it draws.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolderLayout extends ViewGroup {
    public View view;
    public boolean drawing;

    public ViewHolderLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
