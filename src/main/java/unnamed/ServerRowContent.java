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
    public final TextMeasurer textMeasurer;
    public final float density;
    public final ComposableLambdaImpl trailing;
    public final ComposableLambdaImpl leading;
    public final ComposableLambdaImpl favourite;
    public final ComposableLambdaImpl selection;

    public ServerRowContent(String pingText, ServerRow server, TextMeasurer textMeasurer, float density, ComposableLambdaImpl trailing, ComposableLambdaImpl leading,
            ComposableLambdaImpl favourite, ComposableLambdaImpl selection) {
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
