package unnamed;

public final class BorderElement extends lj3 {

    public final float width;
    public final ij5 brush;
    public final vc5 shape;

    public BorderElement(float width, ij5 brush, vc5 shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    /**
     * Creates a fresh BorderModifierNode carrying this element's width, brush and shape.
     */
    @Override
    public final gj3 f() {
        return new BorderModifierNode(this.width, this.brush, this.shape);
    }

    /**
     * Updates an existing node in place and invalidates drawing only for fields whose value
     * changed.
     */
    @Override
    public final void g(gj3 node) {
        BorderModifierNode borderNode = (BorderModifierNode) node;
        float currentWidth = borderNode.s;
        tg0 drawNode = borderNode.v;
        float newWidth = this.width;
        if (!fm1.b(currentWidth, newWidth)) {
            borderNode.s = newWidth;
            drawNode.V0();
        }
        ij5 currentBrush = borderNode.t;
        ij5 newBrush = this.brush;
        if (!is2.o(currentBrush, newBrush)) {
            borderNode.t = newBrush;
            drawNode.V0();
        }
        vc5 currentShape = borderNode.u;
        vc5 newShape = this.shape;
        // A shape change also calls c58.D on the node, which width and brush changes do not.
        if (!is2.o(currentShape, newShape)) {
            borderNode.u = newShape;
            drawNode.V0();
            c58.D(borderNode);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares.
        return this.shape.hashCode() + ((this.brush.hashCode() + Float.hashCode(this.width) * 31) * 31);
    }

    @Override
    public final String toString() {
        return "BorderModifierNodeElement(width=" + fm1.c(this.width) + ", brush=" + this.brush + ", shape=" + this.shape + ")";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BorderElement)) {
            return false;
        }
        BorderElement borderElement = (BorderElement) object;
        return fm1.b(this.width, borderElement.width) && this.brush.equals(borderElement.brush) && is2.o(this.shape, borderElement.shape);
    }
}
