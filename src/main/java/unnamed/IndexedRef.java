/*
 * Pairs an Item with an integer index, both fixed at construction.
 */
package unnamed;

public final class IndexedRef {
    public final Item item;
    public final int index;

    public IndexedRef(Item item, int n) {
        this.item = item;
        this.index = n;
    }
}
