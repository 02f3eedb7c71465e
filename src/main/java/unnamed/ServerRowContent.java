package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * A server row's body: the leading flag, the name without its flag and the server's meta line, then
 * the ping badge, the favourite button and the selection mark. The ping text is measured so the
 * badge keeps its width (the stand-in lays nothing out, so the width is only worked out).
 */
public final class ServerRowContent implements Function3<Object, Object, Object, Object> {
    public final String pingText;
    public final ServerRow server;
    public final f16 textMeasurer;
    public final float density;
    public final by0 trailing;
    public final by0 leading;
    public final by0 favourite;
    public final by0 selection;

    public ServerRowContent(String pingText, ServerRow server, f16 textMeasurer, float density, by0 trailing, by0 leading,
            by0 favourite, by0 selection) {
        this.pingText = pingText;
        this.server = server;
        this.textMeasurer = textMeasurer;
        this.density = density;
        this.trailing = trailing;
        this.leading = leading;
        this.favourite = favourite;
        this.selection = selection;
    }

    /** The ping badge's width in dp: the measured ping text at this density. */
    public float pingWidth() {
        return PingRowUi.measureTextWidth(textMeasurer, density, pingText, TextStyleValue.d);
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        leading.invoke(composer, 0);
        composer.emit("Text", PingRowUi.stripLeadingFlag(server.name), Modifier.Companion);
        if (server.meta != null) {
            composer.emit("Text", server.meta, Modifier.Companion);
        }
        trailing.invoke(composer, 0);
        favourite.invoke(composer, 0);
        selection.invoke(composer, 0);
        return UnitValue.INSTANCE;
    }
}
