// Stand-in for the state holding a text field's current text (TaskAction kind 19).
package unnamed;

public class LayoutState {
    public Object current;
}
