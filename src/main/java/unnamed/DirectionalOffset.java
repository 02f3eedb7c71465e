/*
 * Computes a packed x/y position from a payload's packed size and offset, a content size and a
 * fixed offset. Both sizes are passed through bounds.resolve with the layout direction.
 */
package unnamed;

public final class DirectionalOffset implements AnchorPositionProvider {
    public final DirectionResolver bounds;
    public final long offset;

    public DirectionalOffset(DirectionResolver bounds, long offset) {
        this.bounds = bounds;
        this.offset = offset;
    }

    @Override // unnamed.Codec
    public long align(Payload2 payload, long size, LayoutDirection options, long contentSize) {
        long resolved = this.bounds.resolve(0L, (((long) payload.getHigh()) << 32) | (((long) payload.getLow()) & 4294967295L), options);
        long resolvedContent = this.bounds.resolve(0L, contentSize, options);
        // Both packed halves of the content position are negated
        long negated = (((long) -((int) (resolvedContent >> 32))) << 32) | (((long) -((int) (resolvedContent & 4294967295L))) & 4294967295L);
        // The horizontal half of the offset is mirrored for right-to-left layouts
        long directed = (((long) (((int) (this.offset >> 32)) * (options == LayoutDirection.Ltr ? 1 : -1))) << 32) | (((long) ((int) (this.offset & 4294967295L))) & 4294967295L);
        // The result is payload offset + resolved payload size - resolved content size + directed
        // offset. For example, a fixed offset of (10, 5) adds (-10, 5) in a right-to-left layout.
        return OffsetMath.add(OffsetMath.add(OffsetMath.add(payload.getOffset(), resolved), negated), directed);
    }
}
