// InputMethodHelper stands in for Compose's InputMethodManagerImpl (not served): the view a text field edits in
// and the platform InputMethodManager, looked up from the view's context.
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class InputMethodHelper {
    public final View view;

    public InputMethodHelper(View view) {
        this.view = view;
    }

    public InputMethodManager inputMethodManager() {
        return (InputMethodManager) view.getContext().getSystemService(InputMethodManager.class);
    }
}
