// Stand-in for Compose UI text's GenericFontFamily (a family by name).
package unnamed;

public class NamedFontFamily extends FontFamily {
    public String name;
}
