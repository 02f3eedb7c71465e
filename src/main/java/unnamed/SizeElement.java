/*
 * Describes min and max width and height bounds plus an enforceIncoming flag as a modifier
 * element. create builds a SizeNode with these values, and update copies the same values onto an
 * existing node. equals and hashCode both cover all five values.
 */
package unnamed;

final class SizeElement extends ModifierNodeElement {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    // each set bit in defaults leaves the matching bound unspecified (NaN)
    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, int defaults) {
        // For example, defaults = 5 has bits 1 and 4 set, so minWidth and maxWidth become NaN,
        // minHeight and maxHeight are kept, and enforceIncoming is true.
        this((defaults & 1) != 0 ? Float.NaN : minWidth, (defaults & 2) != 0 ? Float.NaN : minHeight, (defaults & 4) != 0 ? Float.NaN : maxWidth, (defaults & 8) != 0 ? Float.NaN : maxHeight, true);
    }

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        super();
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        // Only another SizeElement can be equal; the four bounds are compared with
        // FloatCompare.equal and the flag directly.
        if(!(other instanceof SizeElement)) {
            return false;
        }

        float otherMinWidth = ((SizeElement)other).minWidth;
        if(!FloatCompare.equal(this.minWidth, otherMinWidth)) {
            return false;
        }

        if(!FloatCompare.equal(this.minHeight, ((SizeElement)other).minHeight)) {
            return false;
        }

        if(!FloatCompare.equal(this.maxWidth, ((SizeElement)other).maxWidth)) {
            return false;
        }

        if(!FloatCompare.equal(this.maxHeight, ((SizeElement)other).maxHeight)) {
            return false;
        }

        if(this.enforceIncoming != ((SizeElement)other).enforceIncoming) {
            return false;
        }

        return true;
    }

    @Override
    public final ModifierNodeBase create() {
        // create and update assign the same five fields, so a field added to one must also be
        // added to the other.
        SizeNode node = new SizeNode();
        node.minWidth = this.minWidth;
        node.minHeight = this.minHeight;
        node.maxWidth = this.maxWidth;
        node.maxHeight = this.maxHeight;
        node.enforceIncoming = this.enforceIncoming;
        return node;
    }

    @Override
    public final int hashCode() {
        // The four bounds are folded in the order minWidth, minHeight, maxWidth, maxHeight with
        // multiplier 31, and the flag's hash is added last.
        return Boolean.hashCode(this.enforceIncoming) + FloatHashing.mix(FloatHashing.mix(FloatHashing.mix(Float.hashCode(this.minWidth) * 0x1F, this.minHeight, 0x1F), this.maxWidth, 0x1F), this.maxHeight, 0x1F);
    }

    @Override
    public final void update(ModifierNodeBase node) {
        // The node passed in must be a SizeNode, or this cast throws.
        SizeNode sizeNode = (SizeNode)node;
        sizeNode.minWidth = this.minWidth;
        sizeNode.minHeight = this.minHeight;
        sizeNode.maxWidth = this.maxWidth;
        sizeNode.maxHeight = this.maxHeight;
        sizeNode.enforceIncoming = this.enforceIncoming;
    }
}
