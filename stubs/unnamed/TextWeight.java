// Stand-in for Compose UI text's FontWeight, under the descriptive callers' name, with the weights
// they name.
package unnamed;

public final class TextWeight extends FontWeightSpec {
    public static final TextWeight regular = new TextWeight(400);
    public static final TextWeight medium = new TextWeight(500);
    public static final TextWeight semiBold = new TextWeight(600);
    public static final TextWeight bold = new TextWeight(700);
    public static final TextWeight extraBold = new TextWeight(800);
    public static final TextWeight black = new TextWeight(900);
    public static final TextWeight valueWeight = semiBold;
    public static final TextWeight labelWeight = medium;
    public static final TextWeight syntheticBoldThreshold = semiBold;

    public TextWeight(int weight) {
        super(weight);
    }
}
