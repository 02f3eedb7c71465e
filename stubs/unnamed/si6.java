// Stand-in for Compose's VisualTransformation (R8 name si6): the text as it is shown.
package unnamed;

public interface si6 {
    v46 a(bt text);
}
