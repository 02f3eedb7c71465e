// Stand-in for Compose UI text's DefaultFontFamily.
package unnamed;

public class DefaultFontFamily extends FontFamily {
}
