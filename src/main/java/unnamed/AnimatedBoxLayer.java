/*
 * Composable content lambda that lays out an animated box. When the composer says the group must
 * run, it wraps extraContent and content into a remembered lambda and reads a themed offset value.
 * It then hands that lambda, the leading and trailing slots, the layout and the captured start and
 * end coordinates to BoxAnimator.layout. Otherwise it skips to the end of the group.
 */
package unnamed;

public final class AnimatedBoxLayer implements SuspendFunction2 {
  public final SuspendFunction2 leading;
  public final SuspendFunction2 trailing;
  public final Layout layout;
  public final long startX;
  public final long startY;
  public final long endX;
  public final long endY;
  public final SuspendFunction2 extraContent;
  public final CacheKey content;

  public AnimatedBoxLayer(SuspendFunction2 function2, SuspendFunction2 function22, Layout layout, long j, long j2, long j3, long j4, SuspendFunction2 function23, CacheKey lambda) {
    this.leading = function2;
    this.trailing = function22;
    this.layout = layout;
    this.startX = j;
    this.startY = j2;
    this.endX = j3;
    this.endY = j4;
    this.extraContent = function23;
    this.content = lambda;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    Composer composer = (Composer) object;
    int i2 = ((Number) object2).intValue();

    // The second argument is true unless the two low bits of i2 equal 2; for example i2 = 2 gives
    // false and i2 = 3 gives true.
    if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
      CacheKey lambda = RuntimeHelpers.rememberLambda(1367541877, new ComposeLambda(extraContent, content, 1), composer);
      long value = ThemeValues.currentValue(OffsetsMetadata.DEFAULT, composer);
      // The argument order interleaves values: the themed value sits between startX and startY,
      // not after all four coordinates.
      BoxAnimator.layout(lambda, null, leading, trailing, layout, startX, value, startY, endX, endY, composer, 6);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
