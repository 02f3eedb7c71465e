// Stand-in for androidx.compose.ui.input.pointer.PointerEvent: its changes (a) and type bits (d: 0x2 press,
// 0x40 ... as PointerEventType packs them).
package unnamed;

import java.util.List;

public class PointerEvent {
    public final List<Object> a;
    public final int d;

    public PointerEvent(List<Object> changes, int type) {
        this.a = changes;
        this.d = type;
    }
}
