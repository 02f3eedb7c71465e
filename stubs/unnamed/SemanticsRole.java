// Stand-in for Compose UI semantics' Role (boxed).
package unnamed;

/**
 * Only boxes the role's int: with no toString, a role prints as a plain Java object, whereas
 * Compose's Role prints names such as "Button".
 */
public final class SemanticsRole {
    public final int a;

    public SemanticsRole(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SemanticsRole && ((SemanticsRole) o).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
