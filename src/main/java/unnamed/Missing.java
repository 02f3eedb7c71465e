package unnamed;

/**
 * A routing entry the other version's list names but cannot offer: its category and item (ActionDispatcher kinds 21
 * and 23, which nothing builds, key its row "missing:..." or "unsupported:...").
 */
public final class Missing {
    public final String category;
    public final String item;

    public Missing(String category, String item) {
        this.category = category;
        this.item = item;
    }
}
