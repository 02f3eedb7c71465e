/*
 * Density holder that routes sp conversions through a FontScaleConverter instead of plain scaling,
 * with value equality over all three fields.
 */
package unnamed;

public final class DensityWithConverter implements FontDensity {
  public final float density;
  public final float fontScale;
  public final FontScaleConverter converter;

  @Override
  public final float getDensity() {
    return this.density;
  }

  @Override
  public final float getFontScale() {
    return this.fontScale;
  }

  public DensityWithConverter(float density, float fontScale, FontScaleConverter converter) {
    this.density = density;
    this.fontScale = fontScale;
    this.converter = converter;
  }

  @Override
  public final float toPx(long j) {
    // Only the unit type matching the constant toSp packs with is accepted, and its value goes
    // through convertSpToDp to give the result. Any other type reaches Checks.fail.
    if (TextUnitTypes.sameType(TextUnitBits.type(j), 4294967296L)) {
      return this.converter.convertSpToDp(TextUnitBits.value(j));
    }
    Checks.fail("Only Sp can convert to Px");
    return 0.0f;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, unlike ==.
      return (obj instanceof DensityWithConverter)
          && Float.compare(this.density, ((DensityWithConverter) obj).density) == 0
          && Float.compare(this.fontScale, ((DensityWithConverter) obj).fontScale) == 0
          && this.converter.equals(((DensityWithConverter) obj).converter);
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Density, font scale and converter all feed the hash, matching the three fields equals
    // compares.
    return this.converter.hashCode()
        + FloatHashing.combine(Float.hashCode(this.density) * 31, this.fontScale, 31);
  }

  @Override
  public final String toString() {
    StringBuilder u =
        Builders.begin(
            "DensityWithConverter(density=", this.density, ", fontScale=", this.fontScale, ", converter=");
    u.append(this.converter);
    u.append(")");
    return u.toString();
  }

  @Override
  public final long toSp(float f) {
    // Converts dp to sp with the converter and packs the result with the same type constant toPx
    // accepts.
    return TextUnits.pack(this.converter.convertDpToSp(f), 4294967296L);
  }
}
