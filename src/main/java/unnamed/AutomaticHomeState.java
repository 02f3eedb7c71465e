package unnamed;

import java.util.List;

/**
 * What the automatic home's location picker is opened with: the country codes the user asked for, and whether
 * choices are restricted (then only codes not asked for stay selectable).
 */
public final class AutomaticHomeState {
    public final List<String> countryCodes;
    public final boolean restricted;

    public AutomaticHomeState(List<String> countryCodes, boolean restricted) {
        this.countryCodes = countryCodes;
        this.restricted = restricted;
    }

    public boolean isRestricted() {
        return restricted;
    }
}
