package unnamed;

import java.util.Locale;

/** The other version's label of a country code: the country's name in the default locale, null for none. */
public final class CodeLabels {
    private CodeLabels() {
    }

    public static String labelFor(String code) {
        if (code == null || code.isEmpty()) {
            return null;
        }
        String name = new Locale("", code).getDisplayCountry();
        return name.isEmpty() || name.equals(code) ? null : name;
    }
}
