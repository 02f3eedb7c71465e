// Stand-in for Compose's VisualTransformation: the text as it is shown.
package unnamed;

public interface VisualTransformation {
    v46 a(bt text);
}
