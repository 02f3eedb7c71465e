// Stand-in for Compose UI text input's TransformedText: the transformed text's offset mapping.
package unnamed;

public final class TransformedTextState {
    public final OffsetMapping offsetMapping;

    public TransformedTextState(OffsetMapping offsetMapping) {
        this.offsetMapping = offsetMapping;
    }

    /** Compose's OffsetMapping between the original and the transformed text. */
    public interface OffsetMapping {
        int originalToTransformed(int offset);
    }
}
