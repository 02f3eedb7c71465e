/*
 * Modifier element describing a border by its width, brush and shape. It either creates a fresh
 * node or updates an existing node in place. Equality and hashing cover the same three values,
 * which lets the framework tell when an element has actually changed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BorderElement extends lj3 {

    public final float width;
    public final Brush brush;
    public final Shape shape;

    public BorderElement(float width, Brush brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    /**
     * Creates a fresh BorderModifierNode node carrying this element's width, brush and shape.
     */
    @Override
    public final ModifierNode f() {
        return new BorderModifierNode(this.width, this.brush, this.shape);
    }

    /**
     * Each property is compared separately, and the node is written and told to redraw through V0
     * only when that property differs. A new width with the same brush and shape causes exactly
     * one V0 call, while an identical element causes none.
     */
    @Override
    public final void g(ModifierNode node) {
        BorderModifierNode borderNode = (BorderModifierNode) node;
        float currentWidth = borderNode.s;
        tg0 drawNode = borderNode.v;
        float newWidth = this.width;
        // Width is compared with DpFunctions.b rather than ==, the same test equals uses.
        if (!DpFunctions.b(currentWidth, newWidth)) {
            borderNode.s = newWidth;
            drawNode.V0();
        }
        Brush currentBrush = borderNode.t;
        Brush newBrush = this.brush;
        if (!Intrinsics.areEqual(currentBrush, newBrush)) {
            borderNode.t = newBrush;
            drawNode.V0();
        }
        Shape currentShape = borderNode.u;
        Shape newShape = this.shape;
        // A shape change also calls IconImageKt.D on the node, which width and brush changes do not.
        if (!Intrinsics.areEqual(currentShape, newShape)) {
            borderNode.u = newShape;
            drawNode.V0();
            IconImageKt.D(borderNode);
        }
    }

    /**
     * The hash is computed as ((hash(width)·31 + hash(brush))·31 + hash(shape)), built from the
     * same three fields that equals compares.
     */
    @Override
    public final int hashCode() {
        return this.shape.hashCode() + ((this.brush.hashCode() + Float.hashCode(this.width) * 31) * 31);
    }

    @Override
    public final String toString() {
        return "BorderModifierNodeElement(width=" + DpFunctions.c(this.width) + ", brush=" + this.brush + ", shape=" + this.shape + ")";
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
        return DpFunctions.b(this.width, borderElement.width) && this.brush.equals(borderElement.brush) && Intrinsics.areEqual(this.shape, borderElement.shape);
    }
}
