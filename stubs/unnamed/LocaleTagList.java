// Stand-in for Compose UI text's LocaleList: the locales in order of preference.
package unnamed;

import java.util.List;

public final class LocaleTagList {
    public final List<LocaleTag> locales;

    public LocaleTagList(List<LocaleTag> locales) {
        this.locales = locales;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LocaleTagList && ((LocaleTagList) o).locales.equals(locales);
    }

    @Override
    public int hashCode() {
        return locales.hashCode();
    }
}
