// Stand-in for Compose UI text's FontVariation.Settings: the font's variation settings, in order.
package unnamed;

import java.util.List;

public final class VariationSettings {
    public final List<Object> settings;

    public VariationSettings(List<Object> settings) {
        this.settings = settings;
    }
}
