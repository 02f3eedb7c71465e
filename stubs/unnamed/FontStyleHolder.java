// Stand-in for Compose UI text's FontStyle (0 normal, 1 italic).
package unnamed;

public final class FontStyleHolder {
    public final int value;

    public FontStyleHolder(int value) {
        this.value = value;
    }
}
