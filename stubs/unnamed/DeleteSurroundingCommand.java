// Stand-in for Compose UI text input's DeleteSurroundingTextCommand: delete lengthBefore chars before the selection and
// lengthAfter after it.
package unnamed;

public final class DeleteSurroundingCommand implements EditCommand {
    public final int lengthBefore;
    public final int lengthAfter;

    /**
     * Negative lengths are stored as given here, unlike Compose, which throws
     * IllegalArgumentException for either.
     */
    public DeleteSurroundingCommand(int lengthBefore, int lengthAfter) {
        this.lengthBefore = lengthBefore;
        this.lengthAfter = lengthAfter;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DeleteSurroundingCommand && ((DeleteSurroundingCommand) o).lengthBefore == lengthBefore
                && ((DeleteSurroundingCommand) o).lengthAfter == lengthAfter;
    }

    @Override
    public int hashCode() {
        return lengthBefore * 31 + lengthAfter;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + lengthBefore + ", lengthAfterCursor=" + lengthAfter + ")";
    }
}
