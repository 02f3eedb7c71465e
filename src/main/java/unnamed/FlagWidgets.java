package unnamed;

/** A country's flag: the regional-indicator emoji of its code, as a Flag node of the given size. */
public final class FlagWidgets {
    public static void countryFlag(String code, float size, boolean rounded, Composer composer, int changed, int defaults) {
        StringBuilder flag = new StringBuilder();
        for (char ch : code.toUpperCase(java.util.Locale.ROOT).toCharArray()) {
            if (ch >= 'A' && ch <= 'Z') flag.appendCodePoint(0x1F1E6 + (ch - 'A'));
        }
        composer.emit("Flag", flag.toString(), SizeKt.k(androidx.compose.ui.Modifier.Companion, size));
    }
}
