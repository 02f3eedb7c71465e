// Stand-in for Compose foundation's TextFieldCoreModifierNode as its draw step (SwitchLambda kind 6, which nothing
// builds) reads it: the layout, the selection and composition ranges (TextRangeValue states), the highlight paint.
package unnamed;

public abstract class TextFieldDrawNode {
    public ValueHolder3 selectionRange;
    public ValueHolder3 composingRange;
    public PaintHandle highlightPaint = new PaintHandle();
    public long highlightColor;

    public abstract LayoutResultHolder getLayoutResult();
}
