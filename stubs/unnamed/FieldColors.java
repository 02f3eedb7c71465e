// Stand-in for Compose material3's TextFieldColors: the colours a field is drawn with (carried, not drawn).
package unnamed;

public final class FieldColors {
    public final long focusedContainer;
    public final long unfocusedContainer;
    public final long cursor;
    public final long focusedIndicator;

    public FieldColors(long focusedContainer, long unfocusedContainer, long cursor, long focusedIndicator) {
        this.focusedContainer = focusedContainer;
        this.unfocusedContainer = unfocusedContainer;
        this.cursor = cursor;
        this.focusedIndicator = focusedIndicator;
    }
}
