// FragmentNode stands in for the library node class that FragmentHolder extends; it adds nothing a caller uses.
package unnamed;

public abstract class FragmentNode {
}
