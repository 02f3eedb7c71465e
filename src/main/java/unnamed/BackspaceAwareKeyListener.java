/*
 * Wraps another KeyListener and intercepts backspace and forward-delete key presses. Every other
 * call, and any delete press that Guard declines, goes to the delegate unchanged.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class BackspaceAwareKeyListener implements KeyListener {
    public final KeyListener delegate;

    public BackspaceAwareKeyListener(KeyListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void clearMetaKeyState(View view, Editable editable, int states) {
        this.delegate.clearMetaKeyState(view, editable, states);
    }

    @Override
    public int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent event) {
        boolean handled = false;

        // 67 and 112 are the platform key codes for delete (backspace) and forward delete. Only
        // the forward-delete case passes true to Guard.handleDelete.
        switch (keyCode) {
            case 67:
                handled = Guard.handleDelete(editable, event, false);
                break;
            case 112:
                handled = Guard.handleDelete(editable, event, true);
                break;
            default:
                break;
        }

        // When Guard handles the deletion, the meta-key state is adjusted as after a normal
        // keypress and the delegate never sees the event.
        if (handled) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        } else {
            return this.delegate.onKeyDown(view, editable, keyCode, event);
        }
    }

    @Override
    public boolean onKeyOther(View view, Editable editable, KeyEvent event) {
        return this.delegate.onKeyOther(view, editable, event);
    }

    /**
     * Key-up events always go to the delegate, including for delete keys whose key-down was
     * handled here.
     */
    @Override
    public boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent event) {
        return this.delegate.onKeyUp(view, editable, keyCode, event);
    }
}
