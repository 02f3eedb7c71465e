// Stand-in for Compose UI's Modifier.Node as a DelegatableNode: its node (itself) and whether it is attached.
package unnamed;

public class ModifierNodeImpl extends ModifierNodeBase implements NodeDelegate {
}
