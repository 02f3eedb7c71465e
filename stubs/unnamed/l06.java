// Stand-in for Material 3's text field type (R8 name l06).
package unnamed;

public enum l06 {
    Filled,
    Outlined
}
