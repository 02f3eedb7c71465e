package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A server row's click (kind 1): the row's server goes to renderServerRow's second callback (the row's select). */
public final class ServerCallback implements Function0 {
    public final Function1 onToggleFavorite;
    public final ServerRow server;
    public final int kind;

    public ServerCallback(Function1 onToggleFavorite, ServerRow server, int kind) {
        this.onToggleFavorite = onToggleFavorite;
        this.server = server;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onToggleFavorite.invoke(server);
        return UnitValue.INSTANCE;
    }
}
