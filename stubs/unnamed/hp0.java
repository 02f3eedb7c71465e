// hp0 stands in for the camera model whose state the merged coroutine combines (camera fragments; not in the
// sources): q is one of the flows combined, b holds the others (typed Object until its class is written).
package unnamed;

public final class hp0 {
    public uy1 q;
    public Object b;
}
