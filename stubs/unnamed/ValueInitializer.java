// ValueInitializer stands in for the provider a LazyValue computes its value from once: get() makes the value.
package unnamed;

public interface ValueInitializer {
    Object get();
}
