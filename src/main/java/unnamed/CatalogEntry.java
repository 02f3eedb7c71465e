package unnamed;

/**
 * The other version's catalog entry, as its list rows read it (SwitchLambda kinds 27 and 28, which the
 * other version's server list builds; that list stays out).
 */
public final class CatalogEntry {
    public final String id;
    public final String code;
    public final String title;
    public final String subtitle;

    public CatalogEntry(String id, String code, String title, String subtitle) {
        this.id = id;
        this.code = code;
        this.title = title;
        this.subtitle = subtitle;
    }
}
