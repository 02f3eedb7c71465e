// Stand-in for the lambda Compose UI text's font variation code joins the settings with: one setting as the platform
// string "'tag' value", the value scaled by the font scale where the axis needs the density.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class VariationSettingFormatter implements Function1<Object, Object> {
    public final DensityInfo density;

    public VariationSettingFormatter(DensityInfo density) {
        this.density = density;
    }

    @Override
    public Object invoke(Object item) {
        VariationSetting setting = (VariationSetting) item;
        float value = setting.needsDensity ? setting.value * density.fontScale : setting.value;
        return "'" + setting.axisName + "' " + value;
    }
}
