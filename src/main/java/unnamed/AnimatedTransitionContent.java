/*
 * Composable modifier factory: given a modifier, it returns one that draws content through a
 * remembered draw lambda driven by an animatable. The animatable is remembered per key, the
 * launched effect per enabled flag, animatable and index, and the draw lambda per animatable and
 * offset. Each is therefore rebuilt only when its own inputs change.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class AnimatedTransitionContent implements ComposableFunction {
  public final Object key;
  public final int index;
  public final float offset;

  public AnimatedTransitionContent(float offset, int index, Object key) {
    this.key = key;
    this.index = index;
    this.offset = offset;
  }

  @Override
  public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
    Modifier modifier2 = (Modifier) modifierArg;
    Composer composer = (Composer) composerArg;
    // The replace group opened here is closed by endGroup at the end. The remembered slots below
    // are read in a fixed order, so reordering them would mix up the stored values.
    composer.startReplaceGroup(1567129673);
    boolean bl2 = AppThemeKt.isAnimationEnabled(composer);
    boolean keyChanged = composer.changed(this.key);
    Object animatable = composer.rememberedValue();
    SentinelValue empty = RememberSentinel.EMPTY;
    if (keyChanged || animatable == empty) {
      // With animations on, the value starts at 0 for the effect to animate; with them off it
      // starts at 1.
      animatable = MatcherUtils.create(bl2 ? 0.0f : 1.0f);
      composer.updateRememberedValue(animatable);
    }
    AnimatableValue object3 = (AnimatableValue) animatable;
    Boolean enabled = bl2;
    boolean effectChanged = composer.changed(bl2) | composer.changedInstance(object3);
    int index = this.index;
    effectChanged = effectChanged | composer.changed(index);
    Object effect = composer.rememberedValue();
    if (effectChanged || effect == empty) {
      effect = new TransitionEffect(bl2, object3, index, null);
      composer.updateRememberedValue(effect);
    }
    Effects.launch(object3, enabled, (BinaryFunction) effect, composer);
    boolean drawChanged = composer.changedInstance(object3);
    float offset = this.offset;
    drawChanged = drawChanged | composer.changed(offset);
    Object draw = composer.rememberedValue();
    if (drawChanged || draw == empty) {
      draw = new DrawLambdas(offset, 1, object3);
      composer.updateRememberedValue(draw);
    }
    Modifier result = SharedUtils.drawWithContentModifier(modifier2, (UnaryFunction) draw);
    composer.endGroup(false);
    return result;
  }
}
