// Stand-in for Compose UI text's TextFieldValue as the merged text field lambdas read it: the text and the packed
// selection.
package unnamed;

public final class TextFieldState {
    public final AnnotatedText annotated;
    public final long selection;

    public TextFieldState(AnnotatedText annotated, long selection) {
        this.annotated = annotated;
        this.selection = selection;
    }
}
