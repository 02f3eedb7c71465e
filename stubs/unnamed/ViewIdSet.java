// Stand-in for Compose's IntSet as the content-capture check reads it: the slot ids and the control words; a(id) =
// contains (QueryCallback kind 8).
package unnamed;

public class ViewIdSet {
    public int[] ids = new int[0];
    public long[] bits = new long[0];

    public Object a(int id) {
        for (int each : ids) {
            if (each == id) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
