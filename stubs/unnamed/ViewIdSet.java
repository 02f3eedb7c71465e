// Stand-in for Compose's IntSet as the content-capture check reads it: the slot ids and the control words.
package unnamed;

public class ViewIdSet {
    public int[] ids = new int[0];
    public long[] bits = new long[0];
}
