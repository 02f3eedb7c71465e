// Stand-in for Material 3's text field type.
package unnamed;

public enum TextFieldType {
    Filled,
    Outlined
}
