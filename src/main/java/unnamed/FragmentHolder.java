package unnamed;

/**
 * Fragment node that only carries a controller and adds no behavior of its own.
 */
public final class FragmentHolder extends FragmentNode implements LocalReader {
    public BiHandler controller;
}
