// Stand-in for Compose UI's ComposeUiNode.Companion setters under the names the Kotlin callers give them (as
// EventHandler's and ComposeUiNodeSetters's).
package unnamed;

public final class NodeSetters {
    public static final NodeSetter setMeasurePolicy = EventHandler.setMeasurePolicy;
    public static final NodeSetter setLocals = EventHandler.setLocalMap;
    public static final NodeSetter setLocalMap = EventHandler.setLocalMap;
    public static final NodeSetter setCompositeKeyHash = EventHandler.setCompositeKey;
    public static final NodeSetter setCompositeKey = EventHandler.setCompositeKey;
    public static final NodeSetter setModifier = EventHandler.setModifier;
    /** BoxScopeInstance, as ScreenContentLambda aligns a box's child with it. */
    public static final LayoutNodeScope boxScope = LayoutNodeScope.boxScope;
    public static final NodeSetter setCompositionLocals = EventHandler.setLocalMap;
    // The same setters under the names SubscriptionMenuKt gives them, typed as it holds them.
    public static final TwoArgCallback SET_MEASURE_POLICY = setMeasurePolicy::invoke;
    public static final TwoArgCallback SET_LOCAL_MAP = setLocalMap::invoke;
    public static final TwoArgCallback SET_KEY_HASH = setCompositeKey::invoke;
    public static final TwoArgCallback SET_MODIFIER = setModifier::invoke;
    /** The local map's setter under the server list's name. */
    public static final TwoArgCallback SET_LOCALS = SET_LOCAL_MAP;
}
