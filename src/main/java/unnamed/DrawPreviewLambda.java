package unnamed;

import java.util.List;

public final class DrawPreviewLambda implements Consumer {
  public final Job progress;
  public final ValueHolder3 pulsing;
  public final PreviewStyle style;
  public final boolean enabled;
  public final double scale;
  public final CountryItem colors;

  public DrawPreviewLambda(PreviewStyle previewStyle, double d, Job progressAnimation, boolean z, CountryItem colorPalette, MutableValue mutableState) {
    this.style = previewStyle;
    this.scale = d;
    this.progress = progressAnimation;
    this.enabled = z;
    this.colors = colorPalette;
    this.pulsing = mutableState;
  }

  @Override
  public final Object invoke(Object obj) {
    DrawScope drawScope = (DrawScope) obj;
    PreviewStyle previewStyle = this.style;
    BorderResult createBorder = PreviewPainter.createBorder(previewStyle.name, previewStyle.dark, this.scale, (double) ((Number) this.progress.currentValue()).floatValue(), this.enabled, !this.enabled);
    boolean booleanValue = ((Boolean) this.pulsing.getValue()).booleanValue();
    float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.e() >> 32)) / 150.0f;
    float intBitsToFloat2 = (Float.intBitsToFloat((int) (drawScope.e() >> 32)) / 2.0f) * (booleanValue ? 0.96f : 1.0f);
    DrawScope drawScope2 = drawScope;
    DrawScope.drawCircle(drawScope2, new GradientBrush((List) ListHelpers.listOf(new LongUtils[]{new LongUtils(LongUtils.withAlpha(0.82f, ReceiverRegistrar.toColor(this.colors.fillColor))), new LongUtils(ReceiverRegistrar.toColor(this.colors.fillColor))}), (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() >> 32)) * 0.3f)) << 32) | (((long) Float.floatToRawIntBits(0.0f)) & 4294967295L), Float.intBitsToFloat((int) (drawScope.e() >> 32))), intBitsToFloat2, 0L, 124);
    DrawScope.j0(drawScope2, LongUtils.withAlpha(0.4f, LongUtils.DEFAULT), intBitsToFloat2 - intBitsToFloat, 0L, new StrokeStyle(intBitsToFloat, 0.0f, 0, 0, null, 30), 108);
    float f = 4.0f * intBitsToFloat;
    long center = drawScope.u0();
    long color = ReceiverRegistrar.toColor(this.colors.iconColor);
    // Offsets are two floats packed into one long: x in the high bits, y in the low bits
    if (createBorder.fraction > 0.1d) {
      DrawScope.drawLine(drawScope2, color, Duration2.plus(center, (((long) Float.floatToRawIntBits(-22.0f * intBitsToFloat)) << 32) | (((long) Float.floatToRawIntBits(0.0f)) & 4294967295L)), Duration2.plus(center, (((long) Float.floatToRawIntBits(-6.0f * intBitsToFloat)) << 32) | (((long) Float.floatToRawIntBits(18.0f * intBitsToFloat)) & 4294967295L)), f, 1, 480);
      DrawScope.drawLine(drawScope2, color, Duration2.plus(center, (((long) Float.floatToRawIntBits(-6.0f * intBitsToFloat)) << 32) | (((long) Float.floatToRawIntBits(18.0f * intBitsToFloat)) & 4294967295L)), Duration2.plus(center, (((long) Float.floatToRawIntBits(26.0f * intBitsToFloat)) << 32) | (((long) Float.floatToRawIntBits(-18.0f * intBitsToFloat)) & 4294967295L)), f, 1, 480);
    } else {
      DrawScope.drawArc(drawScope2, color, -50.0f, 280.0f, Duration2.minus(center, (((long) Float.floatToRawIntBits(24.0f * intBitsToFloat)) << 32) | (((long) Float.floatToRawIntBits(24.0f * intBitsToFloat)) & 4294967295L)), (((long) Float.floatToRawIntBits(48.0f * intBitsToFloat)) << 32) | (((long) Float.floatToRawIntBits(48.0f * intBitsToFloat)) & 4294967295L), new StrokeStyle(f, 0.0f, 1, 0, null, 26), 832);
      DrawScope.drawLine(drawScope2, color, Duration2.plus(center, (((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(-29.0f * intBitsToFloat)) & 4294967295L)), Duration2.plus(center, (((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(-3.0f * intBitsToFloat)) & 4294967295L)), f, 1, 480);
    }
    return Unit.INSTANCE;
  }
}
