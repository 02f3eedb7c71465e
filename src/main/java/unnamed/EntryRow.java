/*
 * One row of the catalog list, with every field set once by the constructor and never changed.
 */
package unnamed;

/** The other version's catalog list row (SwitchLambda kind 28). */
public final class EntryRow {
    public final String id;
    public final String codeLabel;
    public final String code;
    public final String title;
    public final String detail;
    public final EntryStatus status;
    /**
     * selected and marked are separate flags, so a row can have either, both or neither.
     */
    public final boolean selected;
    public final boolean marked;

    /**
     * Arguments are stored exactly as given, with no null checks, so any reference field may be
     * null.
     */
    public EntryRow(String id, String codeLabel, String code, String title, String detail, EntryStatus status, boolean selected,
            boolean marked) {
        this.id = id;
        this.codeLabel = codeLabel;
        this.code = code;
        this.title = title;
        this.detail = detail;
        this.status = status;
        this.selected = selected;
        this.marked = marked;
    }
}
