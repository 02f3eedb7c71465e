/*
 * An edit command that sets the composing region of a text buffer. It clears any existing
 * composition, clamps both ends to the range from 0 to the buffer length, puts them in order, and
 * sets the new region only if it is not empty. equals, hashCode and toString use start and end.
 */
package unnamed;

public final class SetComposingRegionCommand implements EventListener3 {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(EventScope eventScope) {
        boolean hasComposition = eventScope.compositionStart != -1;
        TextBuffer buffer = (TextBuffer) eventScope.buffer;
        // Drop any current composition before setting the new region.
        if (hasComposition) {
            eventScope.compositionStart = -1;
            eventScope.compositionEnd = -1;
        }
        // For example, with length 5, start 8 and end 2 clamp to 5 and 2, and the region is set as
        // (2, 5). Ends that clamp to the same value set nothing, such as start -3 and end 0; any
        // earlier composition then stays cleared.
        int coercedStart = PlatformUtils.coerceIn(this.start, 0, buffer.length());
        int coercedEnd = PlatformUtils.coerceIn(this.end, 0, buffer.length());
        if (coercedStart != coercedEnd) {
            if (coercedStart < coercedEnd) {
                eventScope.setComposition$ui_text_release(coercedStart, coercedEnd);
            } else {
                eventScope.setComposition$ui_text_release(coercedEnd, coercedStart);
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand setComposingRegionCommand = (SetComposingRegionCommand) other;
        return this.start == setComposingRegionCommand.start && this.end == setComposingRegionCommand.end;
    }

    @Override
    public final int hashCode() {
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        return FloatHashing.describe("SetComposingRegionCommand(start=", this.start, ", end=", this.end, ")");
    }
}
