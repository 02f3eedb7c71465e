// LazyValueHolder stands in for javax.inject.Provider as the lazily computed LazyValue implements it: get()
// gives the value.
package unnamed;

public interface LazyValueHolder {
    Object get();
}
