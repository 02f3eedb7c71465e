// Stand-in for the restart block of DeviceLoginHelper.ButtonContent: composes it again with the
// values the last pass resolved.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonContentRestart implements Function2<Object, Object, Object> {
    public final DeviceLoginHelper owner;
    public final String text;
    public final Function2 onValueChange;
    public final boolean enabled;
    public final boolean singleLine;
    public final VisualTransformation transformation;
    public final MutableInteractionSource source;
    public final Function2 trailing;
    public final Shape shape;
    public final ComponentColors colors;
    public final PaddingValuesImpl padding;
    public final kotlin.jvm.functions.Function2 container;
    public final int changed;

    public ButtonContentRestart(DeviceLoginHelper owner, String text, Function2 onValueChange, boolean enabled, boolean singleLine,
            VisualTransformation transformation, MutableInteractionSource source, Function2 trailing, Shape shape, ComponentColors colors, PaddingValuesImpl padding, kotlin.jvm.functions.Function2 container,
            int changed) {
        this.owner = owner;
        this.text = text;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.transformation = transformation;
        this.source = source;
        this.trailing = trailing;
        this.shape = shape;
        this.colors = colors;
        this.padding = padding;
        this.container = container;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        owner.ButtonContent(text, onValueChange, enabled, singleLine, transformation, source, trailing, shape, colors,
                padding, container, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
