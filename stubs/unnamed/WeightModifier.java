// Stand-in for Compose foundation's LayoutWeightElement, under the descriptive callers' name.
package unnamed;

public final class WeightModifier extends LayoutWeightElement {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
