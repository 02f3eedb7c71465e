// Stand-in for the listener interface Preferences implements with fire(): runs its action.
package unnamed;

public interface ActionTarget {
    void fire();
}
