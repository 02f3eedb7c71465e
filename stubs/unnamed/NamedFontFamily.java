// Stand-in for Compose UI text's GenericFontFamily (a family by name).
package unnamed;

public class NamedFontFamily extends q12 {
    public String name;
}
