package unnamed;

/**
 * Fragment node that only carries a controller and adds no behavior of its own.
 */
public final class FragmentHolder extends FragmentNode implements LocalReader {
    public BiHandler controller;
    /** The callback QueryCallback kind 4 hands a value and the current context. */
    public kotlin.jvm.functions.Function2 r;
}
