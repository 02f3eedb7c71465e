// Stand-in for Compose UI text's OffsetMapping (original to transformed).
package unnamed;

public interface OffsetMapping {
    int mapOffset(int offset);
}
