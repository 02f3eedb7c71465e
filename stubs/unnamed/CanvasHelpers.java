// Stand-in for helpers that R8 merged into one class: Compose foundation's Canvas (b: a Canvas node; its draw
// block runs once against a recording canvas, a list the block adds what it draws to, shown as the node's
// text), the screens' close IconButton (j: a Close button node) and androidx.credentials' DOM exception from its
// type string (l). Only the members its callers in the build call.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CanvasHelpers {
    private CanvasHelpers() {}

    public static void b(int changed, Function1 onDraw, Composer composer, Modifier modifier) {
        List<String> canvas = new ArrayList<>();
        onDraw.invoke(canvas);
        composer.emit("Canvas", String.join(", ", canvas), modifier);
    }

    public static void j(boolean enabled, Function0 onClick, Composer composer, int changed) {
        LayoutNode node = composer.emit("IconButton", "Close", Modifier.Companion);
        node.onClick = onClick;
        node.enabled = enabled;
    }

    /** GetPublicKeyCredentialDomException.createFrom(type, message). */
    public static GetCredentialException l(String type, String message) {
        return new GetCredentialKindException(message, type);
    }

    /** Modifier.drawBehind(onDraw): the draw block carried as an element. */
    public static Modifier p(Modifier modifier, Function1 onDraw) {
        return modifier.then(Modifier.Companion.element("drawBehind", onDraw));
    }

    /** Box(modifier, contentAlignment) { content }: a Box container node the content is composed into. */
    public static void a(Modifier modifier, Object contentAlignment, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        composer.startContainer("Box", modifier);
        content.invoke(null, composer, changed >> 6 & 0x70 | 6);
        composer.endContainer();
    }
}
