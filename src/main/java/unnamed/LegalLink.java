package unnamed;

/**
 * One row of the legal sheet: its title, the line shown under it (the address, in the accent colour) and the
 * address the row opens (value, as the row's click action hands it to the LegalHandler).
 */
public final class LegalLink {
    public final String title;
    public final String detail;
    public final String value;

    public LegalLink(String title, String detail, String value) {
        this.title = title;
        this.detail = detail;
        this.value = value;
    }
}
