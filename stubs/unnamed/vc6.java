// Stand-in for helpers that R8 merged into one class: Compose foundation's Canvas (b: a Canvas node; its draw
// block runs once against a recording canvas, a list the block adds what it draws to, shown as the node's
// text) and androidx.credentials' DOM exception from its type string (l).
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;
import java.util.List;

public final class vc6 {
    private vc6() {}

    public static void b(int changed, d52 onDraw, Composer composer, Modifier modifier) {
        List<String> canvas = new ArrayList<>();
        onDraw.invoke(canvas);
        LayoutNode node = composer.emit("Canvas", String.join(", ", canvas), modifier);
    }

    /** GetPublicKeyCredentialDomException.createFrom(type, message). */
    public static t72 l(String type, String message) {
        return new s72(message, type);
    }
}
