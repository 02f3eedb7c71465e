// Stand-in for the R8-named value SharedDefaults builds once from an int (CardDividerHelpers.I); nothing here reads it.
package unnamed;

public final class jy {
    public final int value;

    public jy(int value) {
        this.value = value;
    }
}
