package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Merged actions run through the focus manager (kind 0: the location picker's dismiss): focus is cleared first, so
 * the search field lets go of the keyboard, then the action runs.
 */
public final class ControllerAction implements Function0<Unit> {
    public final FocusManager controller;
    public final Function0<?> action;
    public final int kind;

    public ControllerAction(FocusManager controller, Function0<?> action, int kind) {
        this.controller = controller;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        FocusManager.a(controller);
        action.invoke();
        return Unit.INSTANCE;
    }
}
