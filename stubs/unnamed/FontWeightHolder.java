// Stand-in for Compose UI text's FontSynthesis (its flags).
package unnamed;

public final class FontWeightHolder {
    public final int value;

    public FontWeightHolder(int value) {
        this.value = value;
    }
}
