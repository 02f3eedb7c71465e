// Stand-in for Compose foundation's text field state as the delete commands read it: the content, the packed selection
// (start in the high 32 bits, end/cursor in the low) and the selection anchor, if any.
package unnamed;

public final class TextEditState {
    public final AnnotatedText content;
    public final long selection;
    private final Integer anchor;

    public TextEditState(AnnotatedText content, long selection, Integer anchor) {
        this.content = content;
        this.selection = selection;
        this.anchor = anchor;
    }

    public Integer anchorOffset() {
        return anchor;
    }
}
