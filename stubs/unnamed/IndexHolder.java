// Stand-in for Compose runtime's mutableIntStateOf: an int state.
package unnamed;

public final class IndexHolder {
    public int value;

    public IndexHolder(int value) {
        this.value = value;
    }
}
