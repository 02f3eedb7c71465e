// Stand-in for a library type whose four index lookups DispatchFunction kinds 1 to 4 (which nothing builds) call as
// method references, the index unboxed.
package unnamed;

public interface IndexedSource {
    Object find(int index);

    Object get(int index);

    Object resolve(int index);

    Object compute(int index);
}
