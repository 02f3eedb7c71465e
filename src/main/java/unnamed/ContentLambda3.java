/*
 * Captures every argument of a composable call so the call can be replayed later with updated
 * changed flags. switchId picks the target: 0 calls fh.c, and any other value calls
 * AppUtils.renderStyledSection.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements Function2 {
   public final Shape shape;
   public final Modifier modifier;
   public final Function2 firstSlot;
   public final Function2 secondSlot;
   public final Function2 thirdSlot;
   /**
    * Kept as given. Only the case-0 replay passes it through RecomposeScopeHelpers.F, while the
    * other case forwards it unchanged.
    */
   public final int defaultMask;
   public final Function0 action;
   public final ComposableLambdaImpl content;
   public final long firstColor;
   public final long secondColor;
   public final long thirdColor;
   public final long fourthColor;
   public final DialogProperties properties;
   /**
    * Fixed at construction. 0 selects fh.c, and any other value selects
    * AppUtils.renderStyledSection.
    */
   public final int switchId;
   public final int changed;

   /**
    * Arguments arrive in call order, the order both targets take them. The field declarations
    * above follow a different order.
    */
   public ContentLambda3(Function0 action, ComposableLambdaImpl content, Modifier modifier, Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, Shape shape, long firstColor, long secondColor, long thirdColor, long fourthColor, DialogProperties properties, int changed, int defaultMask, int switchId) {
      this.switchId = switchId;
      this.action = action;
      this.content = content;
      this.modifier = modifier;
      this.firstSlot = firstSlot;
      this.secondSlot = secondSlot;
      this.thirdSlot = thirdSlot;
      this.shape = shape;
      this.firstColor = firstColor;
      this.secondColor = secondColor;
      this.thirdColor = thirdColor;
      this.fourthColor = fourthColor;
      this.properties = properties;
      this.changed = changed;
      this.defaultMask = defaultMask;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      int selector = this.switchId;
      Unit unit = Unit.INSTANCE;
      int changedFlags = this.changed;
      Composer composer;
      switch (selector) {
         case 0:
            composer = (Composer)arg1;
            ((Number)arg2).intValue();
            // Both cases OR bit 1 into the stored flags before passing them through
            // RecomposeScopeHelpers.F, so a replay differs from the first call only in these
            // flags.
            changedFlags = RecomposeScopeHelpers.F(changedFlags | 1);
            selector = RecomposeScopeHelpers.F(this.defaultMask);
            fh.c(this.action, this.content, this.modifier, this.firstSlot, this.secondSlot, this.thirdSlot, this.shape, this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, this.properties, composer, changedFlags, selector);
            return unit;
         default:
            composer = (Composer)arg1;
            ((Number)arg2).intValue();
            changedFlags = RecomposeScopeHelpers.F(changedFlags | 1);
            AppUtils.renderStyledSection(this.action, this.content, this.modifier, this.firstSlot, this.secondSlot, this.thirdSlot, this.shape, this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, this.properties, composer, changedFlags, this.defaultMask);
            return unit;
      }
   }
}
