// Stand-in for Compose UI's FocusEventModifierNode: a modifier node told when the focus state
// under it changes.
package unnamed;

public interface FocusListenerNode {
    void onFocusEvent(FocusStatus status);
}
