// Stand-in for Compose runtime's mutableStateOf under its R8 name (F): the Compose stand-in's snapshot state.
package unnamed;

public final class wk {
    private wk() {}

    public static bm3 F(Object value) {
        return (bm3) StateFactory.mutableStateOf(value);
    }
}
