// Stand-in for Compose UI text's TextForegroundStyle: the colour text is drawn with.
package unnamed;

public interface ForegroundStyle {
    long color();
}
