// Stand-in for the row item ActionDispatcher kind 25 keys a lazy list by (which nothing here builds): an
// item whose value's content is the key.
package unnamed;

public final class Wrapper {
    public final Item value;

    public Wrapper(Item value) {
        this.value = value;
    }

    public static final class Item {
        public final Object content;

        public Item(Object content) {
            this.content = content;
        }
    }
}
