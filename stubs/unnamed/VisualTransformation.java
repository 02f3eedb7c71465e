// Stand-in for Compose's VisualTransformation: the text as it is shown.
package unnamed;

public interface VisualTransformation {
    TransformedText a(bt text);
}
