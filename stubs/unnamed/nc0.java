// Stand-in for androidx.compose.foundation border draw lambda.
// What the draw step is given.
package unnamed;

public class nc0 {

    public final nl4 bounds;
    public final ObjectRefCell bitmap;
    public final long size;
    public final lb0 filter;

    public nc0(nl4 bounds, ObjectRefCell bitmap, long size, lb0 filter) {
        this.bounds = bounds;
        this.bitmap = bitmap;
        this.size = size;
        this.filter = filter;
    }
}
