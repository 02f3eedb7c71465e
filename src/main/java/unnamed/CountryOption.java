package unnamed;

import java.util.Objects;

/**
 * One row of the location picker: the country code ("?" for unknown ones), its display name, an
 * optional status line and whether the row can be chosen (the list reads it as disabled too).
 */
public final class CountryOption {
    public final String code;
    public final String name;
    public final String detail;
    public final boolean enabled;
    public final boolean disabled;

    public CountryOption(String code, String name, String detail, boolean enabled) {
        this.code = code;
        this.name = name;
        this.detail = detail;
        this.enabled = enabled;
        this.disabled = !enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CountryOption)) return false;
        CountryOption other = (CountryOption) o;
        return code.equals(other.code) && Objects.equals(name, other.name) && Objects.equals(detail, other.detail)
                && enabled == other.enabled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, name, detail, enabled);
    }
}
