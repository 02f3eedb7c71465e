// Stand-in for androidx.compose.ui.input.pointer's pointerInput(key, block): the block is carried on the
// modifier (no pointer events reach it on the host).
package unnamed;

import androidx.compose.ui.Modifier;

public class SuspendingPointerInputFilterKt {
    public static Modifier a(Modifier modifier, Object key, Object block) {
        return modifier.then(Modifier.Companion.element("pointerInput", block));
    }
}
