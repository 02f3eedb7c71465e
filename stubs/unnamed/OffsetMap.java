// Stand-in for Compose UI text's OffsetMapping (originalToTransformed).
package unnamed;

public interface OffsetMap {
    int mapOffset(int offset);
}
