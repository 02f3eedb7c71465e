// ModifierBuilder stands in for the builder the modifier steps of DispatchTask's default kind write into.
package unnamed;

public final class ModifierBuilder {
    public ModifierValue modifier;

    public ModifierBuilder(ModifierValue modifier) {
        this.modifier = modifier;
    }
}
