/*
 * A Compose lambda that passes the timeout value, the theme's labelLarge text style and a
 * remembered kind-1 ComposableBlock to TextDrawer.draw. The ComposableBlock is built from the
 * padding spec and the body.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda implements SuspendFunction2 {

  public final long timeoutMs;
  public final PaddingSpec content;
  public final ComposableFunction state;

  @Override
  public final Object invoke(Object a1, Object a2) {
    invoke((Composer) a1, ((Number) a2).intValue());
    return Unit.INSTANCE;
  }

  private void invoke(Composer composer, int i) {
    // The whole group is skipped when the composer's check on the change flags fails.
    if (composer.shouldSkip((i & 1), (i & 3) != 2)) {
      // The style is read from the Typography supplied through the composer's consume call, rather
      // than being fixed.
      TextAppearance textStyle = ((Typography) composer.consume(ThemeTextStyles.TextStyleKey)).labelLarge;
      TextDrawer.draw(timeoutMs, textStyle, ComposableLambdas.rememberLambda(
          417635459, new ComposableBlock(1, content, state), composer),
          composer, 384);
      return;
    }
    composer.skipToGroupEnd();
  }

  public ContentLambda(long millis, PaddingSpec contentRef, ComposableFunction body) {
    timeoutMs = millis;
    content = contentRef;
    state = body;
  }
}
