/*
 * Decorates a NestedScrollState: isActive, animate and scale go straight to the source, while the
 * two flags come from ScrollFlagSupplier instances over a ScrollFlagSource. Each flag sits behind
 * a kotlin.Lazy, so its supplier runs on first read. The value is then kept for the wrapper's
 * lifetime, and later changes in the flag source are not seen.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LazyFlagWrapper implements NestedScrollState {
   public final NestedScrollState source;
   public final kotlin.Lazy lazySecondary$delegate;
   public final kotlin.Lazy lazyPrimary$delegate;

   public LazyFlagWrapper(NestedScrollState source, ScrollFlagSource flags) {
      this.source = source;
      this.lazySecondary$delegate = CommonUtils.lazyOf(new ScrollFlagSupplier(flags, 0));
      this.lazyPrimary$delegate = CommonUtils.lazyOf(new ScrollFlagSupplier(flags, 1));
   }

   @Override
   public final boolean isActive() {
      return this.source.isActive();
   }

   // The flags are read crosswise: supplier mode 1 backs this flag, mode 0 the other one.
   @Override
   public final boolean isSecondaryFlag() {
      return (Boolean)this.lazyPrimary$delegate.getValue();
   }

   @Override
   public final boolean isPrimaryFlag() {
      return (Boolean)this.lazySecondary$delegate.getValue();
   }

   @Override
   public final Object animate(AnimationMode mode, TwoArgFunction block, ContinuationImpl continuation) {
      return this.source.animate(mode, block, continuation);
   }

   @Override
   public final float scale(float value) {
      return this.source.scale(value);
   }
}
