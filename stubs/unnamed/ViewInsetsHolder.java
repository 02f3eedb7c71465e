// Stand-in for androidx.core's SoftwareKeyboardControllerCompat: the view a window insets controller works on.
package unnamed;

import android.view.View;

public final class ViewInsetsHolder {
    public final View view;

    public ViewInsetsHolder(View view) {
        this.view = view;
    }
}
