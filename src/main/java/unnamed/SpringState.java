package unnamed;

/**
 * One value held for a caller. The billing manager keeps its account store here, and its product
 * query keeps the product list here as the details request's builder (kind 12) before the
 * request is made from it.
 */
public final class SpringState {
    public Object value;

    public SpringState(Object value) {
        this.value = value;
    }

    /** An empty holder; kind is the merged builder's case and changes nothing here. */
    public SpringState(int kind) {
    }
}
