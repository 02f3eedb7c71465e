// Stand-in for Compose runtime's structuralEqualityPolicy(): the policy a state compares values by (equals).
package unnamed;

public final class StatePolicies {
    public static final java.util.function.BiPredicate<Object, Object> shared = java.util.Objects::equals;

    private StatePolicies() {}
}
