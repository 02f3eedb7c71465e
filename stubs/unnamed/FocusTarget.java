// Stand-in for Compose UI focus's focus target node: nothing takes focus under the stand-in, so
// moving focus finds no target.
package unnamed;

public class FocusTarget {
    public boolean isAttached;
    public Object node;

    public boolean moveFocus(int direction) {
        return false;
    }

    public void refreshFocus() {
    }

    public Object focusStatus() {
        return null;
    }
}
