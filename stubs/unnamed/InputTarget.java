// Stand-in for the text-input target of Compose's platform text input: the view that takes input.
package unnamed;

public class InputTarget {
    public android.view.View view;
}
