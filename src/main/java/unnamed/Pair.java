package unnamed;

public final class Pair {
    public final Object first;
    public final Object second;

    /**
     * Neither component is null-checked, and both are stored as given.
     */
    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
