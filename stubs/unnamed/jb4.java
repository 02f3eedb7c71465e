// Stand-in for an R8-merged helper under its name jb4: c(state) = a Boolean State's value, unboxed.
package unnamed;

public final class jb4 {
    private jb4() {}

    public static boolean c(bm3 state) {
        return (Boolean) state.getValue();
    }
}
