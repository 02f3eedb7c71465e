// Stand-in for Compose UI text input's CommitTextCommand: commit text and put the cursor at newCursorPosition.
package unnamed;

public final class CommitTextCommand implements EditCommand {
    /**
     * A plain String here. Compose's CommitTextCommand holds an AnnotatedString behind its text.
     */
    public final String text;
    public final int newCursorPosition;

    public CommitTextCommand(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CommitTextCommand && ((CommitTextCommand) o).text.equals(text)
                && ((CommitTextCommand) o).newCursorPosition == newCursorPosition;
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + newCursorPosition;
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + text + "', newCursorPosition=" + newCursorPosition + ")";
    }
}
