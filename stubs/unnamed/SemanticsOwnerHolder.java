// SemanticsOwnerHolder stands in for Compose UI's view owner as DispatchTask kind 9 hands it a key event: the
// stand-in composition has no focus owner, so a key event is not consumed.
package unnamed;

import android.view.KeyEvent;

public class SemanticsOwnerHolder {
    public static Object dispatchKeyEvent(SemanticsOwnerHolder holder, KeyEvent event) {
        return Boolean.FALSE;
    }
}
