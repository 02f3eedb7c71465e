package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged one-argument actions run through the focus manager (kind 8: the location picker's choice): focus is
 * cleared first, then the choice (a country code, or null for the best location) goes to the action.
 */
public final class ControllerLambda implements Function1<Object, Unit> {
    public final int kind;
    public final FocusManager controller;
    public final Function1<Object, ?> action;

    public ControllerLambda(int kind, FocusManager controller, Function1<Object, ?> action) {
        this.kind = kind;
        this.controller = controller;
        this.action = action;
    }

    @Override
    public Unit invoke(Object choice) {
        FocusManager.a(controller);
        action.invoke(choice);
        return Unit.INSTANCE;
    }
}
