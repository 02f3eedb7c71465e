// Stand-in for an equivalence test (Preferences compares two elements by their mapped keys).
package unnamed;

public interface KeyEquivalence {
    boolean equivalent(Object first, Object second);
}
