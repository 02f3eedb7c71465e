package unnamed;

import kotlin.jvm.functions.Function1;

/** A server row's semantics (kind 14): whether the row's server is the selected one. */
public final class ServerSemantics implements Function1 {
    public final int kind;
    public final ServerRow server;

    public ServerSemantics(int kind, ServerRow server) {
        this.kind = kind;
        this.server = server;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsReceiver) receiver).set(SemanticsKeys.selected, server.selected);
        return UnitValue.INSTANCE;
    }
}
