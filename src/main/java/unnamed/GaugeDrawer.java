/*
 * A draw callback that first computes a GaugeResult from the params, the angle and the dial's
 * current value. It then makes three j0 calls with fixed radius and alpha pairs and one j0 call
 * sized by the result. When result.hasExtras and showExtras both hold, it makes two drawArc calls.
 * A last j0 call is driven by result.ratio. Every size is multiplied by the scale factor s, so the
 * drawing scales with the canvas.
 */
package unnamed;

/** Draws the gauge's circles and, when enabled, its two arcs. */
public final class GaugeDrawer implements Consumer {

  public final GaugeParams params;
  public final double angle;
  public final Job dial;
  public final boolean animated;
  public final CountryItem palette;
  public final boolean showExtras;

  @Override
  public final Object invoke(Object o) {
    invoke((DrawScope) o);
    return Unit.INSTANCE;
  }

  private void invoke(DrawScope drawScope) {
    drawScope.getClass();

    // The last two flags are animated and its negation, so exactly one of them is true.
    GaugeResult result =
        GaugeMath.compute(
            params.text,
            params.enabled,
            angle,
            (double) ((Number) dial.currentValue()).floatValue(),
            animated,
            !animated);

    // The scale factor reads the high 32 bits of the value from e() as float bits and divides by
    // 284; if those bits hold 568, s is 2.
    float s = Float.intBitsToFloat((int) (drawScope.e() >> 32)) / 284.0f;

    // The fixed pairs are 142, 114 and 92 units, with alpha 0.08, 0.12 and 0.18, so the smaller
    // radii get the stronger alpha.
    for (ArmResult arm :
        ArraysKt.asList(new ArmResult[]{
            new ArmResult(Float.valueOf(142.f), Float.valueOf(0.08f)),
            new ArmResult(Float.valueOf(114.f), Float.valueOf(0.12f)),
            new ArmResult(Float.valueOf(92.f), Float.valueOf(0.18f)),
        })) {
      float sizeValue = ((Number) arm.size).floatValue();
      float armRadius = sizeValue * s;
      DrawScope.j0(
          drawScope,
          LongUtils.withAlpha(((Number) arm.alpha).floatValue(), ReceiverRegistrar.toColor(palette.accent)),
          armRadius,
          0L,
          new StrokeStyle(s, 0.0f, 0, 0, null, 30),
          108);
    }

    // The result's sweepAngle is used as the alpha, and its radius scales the base 82 units; for
    // example, radius 1 with s 2 gives 164.
    DrawScope.j0(
        drawScope,
        LongUtils.withAlpha((float) result.sweepAngle, ReceiverRegistrar.toColor(palette.accent)),
        82.f * s * (float) result.radius,
        0L,
        new StrokeStyle(s, 0.0f, 0, 0, null, 30),
        108);

    if (result.hasExtras && showExtras) {
      DrawScope.drawArc(
          drawScope,
          ReceiverRegistrar.toColor(palette.accent),
          (float) result.centerX,
          100.0f,
          (long) Float.floatToRawIntBits(28.0f * s) << 32 | Float.floatToRawIntBits(28.0f * s) & 0xffffffffL,
          (long) Float.floatToRawIntBits(228.0f * s) << 32 | Float.floatToRawIntBits(228.0f * s) & 0xffffffffL,
          new StrokeStyle(s * 1.8f, 0.0f, 1, 0, null, 26),
          832);

      DrawScope.drawArc(
          drawScope,
          LongUtils.withAlpha(0.4f, ReceiverRegistrar.toColor(palette.accent)),
          (float) ((-angle % 3600.0 / 3600.0) * 360.0) + 180.0f,
          54.0f,
          (long) Float.floatToRawIntBits(50.0f * s) << 32 | Float.floatToRawIntBits(50.0f * s) & 0xffffffffL,
          (long) Float.floatToRawIntBits(184.0f * s) << 32 | Float.floatToRawIntBits(184.0f * s) & 0xffffffffL,
          new StrokeStyle(s, 0.0f, 0, 0, null, 30),
          832);
    }

    // The alpha is 0.65 times the ratio, and the radius grows by up to 15% with the ratio; ratio 1
    // with s 1 gives alpha 0.65 and radius 128.8.
    DrawScope.j0(
        drawScope,
        LongUtils.withAlpha((float) (0.65 * result.ratio), ReceiverRegistrar.toColor(palette.track)),
        s * 112.0f * ((float) result.ratio * 0.15f + 1.0f),
        0L,
        new StrokeStyle(2.0f * s, 0.0f, 0, 0, null, 30),
        108);
  }

  public GaugeDrawer(GaugeParams params, double angle, Job dial, boolean animated, CountryItem palette, boolean showExtras) {
    this.showExtras = showExtras;
    this.params = params;
    this.angle = angle;
    this.dial = dial;
    this.animated = animated;
    this.palette = palette;
  }
}
