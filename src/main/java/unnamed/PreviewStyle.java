package unnamed;

/** The style the other version's connect-button preview is drawn in: its name and whether it is dark. */
public final class PreviewStyle {
    public final String name;
    public final boolean dark;

    public PreviewStyle(String name, boolean dark) {
        this.name = name;
        this.dark = dark;
    }
}
