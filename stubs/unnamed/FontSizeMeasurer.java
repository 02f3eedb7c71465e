// Stand-in for the R8-merged interface that measures a font size (h).
package unnamed;

public interface FontSizeMeasurer {
    long h(FontSizeMeasureScope scope, int fontSize);
}
