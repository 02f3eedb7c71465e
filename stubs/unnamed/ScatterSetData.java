// Stand-in for androidx.collection's MutableScatterSet as its inlined walks read it: elements and metadata (a byte a
// slot, below 128 occupied).
package unnamed;

public class ScatterSetData {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[0];
}
