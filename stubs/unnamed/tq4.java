// Stand-in for the R8-merged interface (tq4) that measures a font size (h).
package unnamed;

public interface tq4 {
    long h(FontSizeMeasureScope scope, int fontSize);
}
