package unnamed;

/** The other version's catalog row texts: the title with its subtitle, and the detail line. */
public final class EntryLabels {
    private EntryLabels() {
    }

    public static String joinLabel(String title, String subtitle) {
        return subtitle == null || subtitle.isEmpty() ? title : title + ", " + subtitle;
    }

    public static String detailOf(CatalogEntry entry) {
        return entry.code;
    }
}
