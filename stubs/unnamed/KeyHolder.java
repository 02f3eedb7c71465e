// Stand-in for ComposeUiNode.Companion's setters as DeviceLoginHelper holds them (SPEC_ONE..FOUR): kind 1 sets the
// modifier, 2 the composition locals, 3 the measure policy, 4 the composite key hash (ComposeUiNodeSetters's setters).
package unnamed;

public final class KeyHolder implements EventHandler {
    public final int kind;

    public KeyHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        switch (kind) {
            case 1:
                return EventHandler.setModifier.invoke(node, value);
            case 2:
                return EventHandler.setLocalMap.invoke(node, value);
            case 3:
                return EventHandler.setMeasurePolicy.invoke(node, value);
            default:
                return EventHandler.setCompositeKey.invoke(node, value);
        }
    }
}
