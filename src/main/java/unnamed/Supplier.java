package unnamed;

public interface Supplier {
    /**
     * Produces a result on each call and takes no arguments.
     */
    Result supply();
}
