// Stand-in for Compose UI text's FontVariation.Setting: an axis tag with its value (in sp for the optical size axis).
package unnamed;

public final class VariationSetting {
    public final String axisName;
    public final float value;
    public final boolean needsDensity;

    public VariationSetting(String axisName, float value, boolean needsDensity) {
        this.axisName = axisName;
        this.value = value;
        this.needsDensity = needsDensity;
    }
}
