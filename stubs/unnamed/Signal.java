// Signal stands in for the library's signal object DispatchTask kind 0 hands its consumer once state is saved.
package unnamed;

public final class Signal {
    public static final Signal INSTANCE = new Signal();

    private Signal() {}
}
