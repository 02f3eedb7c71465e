// Stand-in for a library text-input modifier element (AppUtils.applyModifier): it carries its input target, options,
// controller and flag; the stand-in takes no text input through it.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierFunction extends Modifier.Element {
    public final InputTarget target;
    public final InputOptions options;
    public final InputController controller;
    public final boolean flag;

    public ModifierFunction(InputTarget target, InputOptions options, InputController controller, boolean flag) {
        super("textFieldInput", null);
        this.target = target;
        this.options = options;
        this.controller = controller;
        this.flag = flag;
    }
}
