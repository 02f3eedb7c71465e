package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click actions on a selection state (by kind): kind 2 is the premium screen's buy button, which hands the selected
 * product id to onBuy (the button is enabled only with a purchasable selection).
 */
public final class SelectionAction implements Function0 {
    public final Function1 action;
    public final RegionState selection;
    public final int kind;

    public SelectionAction(Function1 action, RegionState selection, int kind) {
        this.action = action;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 2) {
            throw new UnsupportedOperationException("SelectionAction kind " + kind + " is not built here");
        }
        Object selected = selection.getValue();
        if (selected != null) {
            action.invoke(selected);
        }
        return kotlin.Unit.INSTANCE;
    }
}
