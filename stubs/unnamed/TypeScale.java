// Stand-in for Compose material3's Typography as its callers read it: the input, title and body styles.
package unnamed;

public final class TypeScale {
    public final TextStyle input;
    public final TextStyle titleStyle;
    public final TextStyle bodyStyle;

    public TypeScale(TextStyle input, TextStyle titleStyle, TextStyle bodyStyle) {
        this.input = input;
        this.titleStyle = titleStyle;
        this.bodyStyle = bodyStyle;
    }
}
