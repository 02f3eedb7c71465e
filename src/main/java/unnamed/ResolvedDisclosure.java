package unnamed;

/** A disclosure still to be answered: its record and the text to show (the one its hash was taken over). */
public final class ResolvedDisclosure {
    public final DisclosureRecord record;
    public final String text;

    public ResolvedDisclosure(DisclosureRecord record, String text) {
        this.record = record;
        this.text = text;
    }
}
