package unnamed;

/**
 * Event callbacks that wrap the screen's handler (one merged class): kind 4 is the recovery form's e-mail field
 * (each edit as EmailChanged); kind 10 is the other version's dashboard status card (ScreenContentLambda kind 0,
 * which nothing here builds).
 */
public final class CallbackLambda implements EventHandler {
    public final int kind;
    public final EventHandler handler;

    public CallbackLambda(int kind, EventHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 4) {
            throw new UnsupportedOperationException("the other version's dashboard callback");
        }
        handler.invoke(new EmailChanged((String) value));
        return kotlin.Unit.INSTANCE;
    }
}
