// ModifierChain stands in for a cached modifier and the steps that rebuild it (DispatchTask's default kind).
package unnamed;

public class ModifierChain {
    public final ModifierList steps = new ModifierList();
    public ModifierValue modifier;
}
