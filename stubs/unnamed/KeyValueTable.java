// KeyValueTable stands in for the library's keyed float table: parallel arrays of keys, values and states, size
// entries used; the owner doubles them when full.
package unnamed;

public final class KeyValueTable {
    public Object keys = new ValueKey[4];
    public Object values = new float[4];
    public Object states = new byte[4];
    public int size;
}
