// Stand-in for library pieces R8 left under one name: a holder whose enabled and pending flags ActionDispatcher
// kinds 14 and 27 set, and the pointer test TickerLoop's loop reads (matches: no pointer of the event is pressed).
// Nothing here builds either caller.
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class Flags {
    public boolean enabled;
    public boolean pending;

    public static boolean matches(PointerEvent event) {
        for (PointerInputChange change : event.getChanges()) {
            if (change.getPressed()) {
                return false;
            }
        }
        return true;
    }
}
