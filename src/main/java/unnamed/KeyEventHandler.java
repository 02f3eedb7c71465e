package unnamed;

import android.view.KeyEvent;

/**
 * Contract for handling hardware key events
 */
public interface KeyEventHandler extends LifecycleCallbacks {

    /**
     * @param event the KeyEvent from the hardware
     * @return true if the event was consumed
     */
    boolean onKeyDown(KeyEvent event);

    /**
     * @param event the KeyEvent from the hardware
     * @return true if the event was consumed
     */
    boolean onKeyUp(KeyEvent event);
}
