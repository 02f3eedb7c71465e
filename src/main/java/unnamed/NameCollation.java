package unnamed;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Merged comparators of country codes (kind 4: the location picker's order): by the countries' display names in
 * the picker's locale, compared with its collator.
 */
public final class NameCollation implements Comparator<String> {
    public final int kind;
    public final Collator collator;
    public final Locale locale;

    public NameCollation(int kind, Collator collator, Locale locale) {
        this.kind = kind;
        this.collator = collator;
        this.locale = locale;
    }

    @Override
    public int compare(String first, String second) {
        return collator.compare(AndroidUtils.countryDisplayName(first, locale),
                AndroidUtils.countryDisplayName(second, locale));
    }
}
