/*
 * A modifier element that creates a fresh EmptyStateNode for each node and leaves existing nodes
 * unchanged on update. Equality is identity and the hash is a fixed constant, so two elements are
 * equal only if they are the same object.
 */
package unnamed;

final class EmptyStateObject extends ModifierNodeElement {
    public static final EmptyStateObject INSTANCE;

    static {
        INSTANCE = new EmptyStateObject();
    }

    public EmptyStateObject() {
    }

    @Override
    public final void update(ModifierNode node) {
        EmptyStateNode emptyStateNode = (EmptyStateNode)node;
    }

    @Override
    public final ModifierNode create() {
        return new EmptyStateNode();
    }

    @Override
    public final boolean equals(Object other) {
        return this == other;
    }

    @Override
    public final int hashCode() {
        return -659549572;
    }
}
