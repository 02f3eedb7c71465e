/*
 * Immutable set of fifteen text styles, each stored twice: once as a plain field and once as an
 * Emphasized field holding the same object. The constructor takes six styles plus a mask, and each
 * of those six comes from its argument unless its bit is set. The other nine styles always come
 * from TypographyTokens. equals and hashCode cover all thirty fields, so two instances match only
 * when every style matches, and toString lists all thirty.
 */
package unnamed;

public final class Typography {
   /**
    * This field and the five display and headline fields below it have no constructor parameter
    * and always hold the TypographyTokens value.
    */
   public final TextAppearance displayLarge;
   public final TextAppearance displayMedium;
   public final TextAppearance displaySmall;
   public final TextAppearance headlineLarge;
   public final TextAppearance headlineMedium;
   public final TextAppearance headlineSmall;
   /**
    * Taken from the titleLarge argument unless mask bit 64 is set.
    */
   public final TextAppearance titleLarge;
   /**
    * Taken from the argument unless bit 128 is set.
    */
   public final TextAppearance titleMedium;
   /**
    * Always TypographyTokens.TITLE_SMALL, because there is no parameter for it and bit 256 is
    * never read.
    */
   public final TextAppearance titleSmall;
   /**
    * bodyLarge, bodyMedium and bodySmall follow bits 512, 1024 and 2048.
    */
   public final TextAppearance bodyLarge;
   public final TextAppearance bodyMedium;
   public final TextAppearance bodySmall;
   /**
    * Taken from the argument unless bit 4096 is set; labelMedium and labelSmall below are always
    * the tokens.
    */
   public final TextAppearance labelLarge;
   public final TextAppearance labelMedium;
   public final TextAppearance labelSmall;
   /**
    * Each Emphasized field is assigned the same object as its plain counterpart, so no emphasized
    * style differs from its plain one and mask defaults reach both.
    */
   public final TextAppearance displayLargeEmphasized;
   public final TextAppearance displayMediumEmphasized;
   public final TextAppearance displaySmallEmphasized;
   public final TextAppearance headlineLargeEmphasized;
   public final TextAppearance headlineMediumEmphasized;
   public final TextAppearance headlineSmallEmphasized;
   public final TextAppearance titleLargeEmphasized;
   public final TextAppearance titleMediumEmphasized;
   public final TextAppearance titleSmallEmphasized;
   public final TextAppearance bodyLargeEmphasized;
   public final TextAppearance bodyMediumEmphasized;
   public final TextAppearance bodySmallEmphasized;
   public final TextAppearance labelLargeEmphasized;
   public final TextAppearance labelMediumEmphasized;
   public final TextAppearance labelSmallEmphasized;

   // a set bit in defaultsMask replaces the matching parameter with its default style
   public Typography(TextAppearance titleLarge, TextAppearance titleMedium, TextAppearance bodyLarge, TextAppearance bodyMedium, TextAppearance bodySmall, TextAppearance labelLarge, int defaultsMask) {
      // Each checked bit is 2 to the power of its style's index in field order, counting
      // displayLarge as 0: titleLarge is index 6, so its bit is 64. Bits for the unchecked styles
      // have no effect.
      TextAppearance displayLarge = TypographyTokens.DISPLAY_LARGE;
      TextAppearance displayMedium = TypographyTokens.DISPLAY_MEDIUM;
      TextAppearance displaySmall = TypographyTokens.DISPLAY_SMALL;
      TextAppearance headlineLarge = TypographyTokens.HEADLINE_LARGE;
      TextAppearance headlineMedium = TypographyTokens.HEADLINE_MEDIUM;
      TextAppearance headlineSmall = TypographyTokens.HEADLINE_SMALL;
      // With mask 2112, which is 64 plus 2048, titleLarge and bodySmall take their tokens while
      // titleMedium, bodyLarge, bodyMedium and labelLarge keep their arguments; mask 0 keeps all
      // six arguments.
      if ((defaultsMask & 64) != 0) {
         titleLarge = TypographyTokens.TITLE_LARGE;
      }

      if ((defaultsMask & 128) != 0) {
         titleMedium = TypographyTokens.TITLE_MEDIUM;
      }

      // There is no parameter for titleSmall, so the token is used whatever the mask holds.
      TextAppearance titleSmall = TypographyTokens.TITLE_SMALL;
      if ((defaultsMask & 512) != 0) {
         bodyLarge = TypographyTokens.BODY_LARGE;
      }

      if ((defaultsMask & 1024) != 0) {
         bodyMedium = TypographyTokens.BODY_MEDIUM;
      }

      if ((defaultsMask & 2048) != 0) {
         bodySmall = TypographyTokens.BODY_SMALL;
      }

      if ((defaultsMask & 4096) != 0) {
         labelLarge = TypographyTokens.LABEL_LARGE;
      }

      // labelMedium and labelSmall are likewise fixed tokens.
      TextAppearance labelMedium = TypographyTokens.LABEL_MEDIUM;
      TextAppearance labelSmall = TypographyTokens.LABEL_SMALL;
      // All locals are resolved before any field is set, so each field below gets the
      // mask-adjusted value.
      this.displayLarge = displayLarge;
      this.displayMedium = displayMedium;
      this.displaySmall = displaySmall;
      this.headlineLarge = headlineLarge;
      this.headlineMedium = headlineMedium;
      this.headlineSmall = headlineSmall;
      this.titleLarge = titleLarge;
      this.titleMedium = titleMedium;
      this.titleSmall = titleSmall;
      this.bodyLarge = bodyLarge;
      this.bodyMedium = bodyMedium;
      this.bodySmall = bodySmall;
      this.labelLarge = labelLarge;
      this.labelMedium = labelMedium;
      this.labelSmall = labelSmall;
      // The emphasized copies of the fixed styles read back the fields just assigned.
      this.displayLargeEmphasized = this.displayLarge;
      this.displayMediumEmphasized = this.displayMedium;
      this.displaySmallEmphasized = this.displaySmall;
      this.headlineLargeEmphasized = this.headlineLarge;
      this.headlineMediumEmphasized = this.headlineMedium;
      this.headlineSmallEmphasized = this.headlineSmall;
      // By this point the locals hold the mask-resolved styles, so these copies are the same
      // objects as titleLarge, titleMedium, the body styles and labelLarge.
      this.titleLargeEmphasized = titleLarge;
      this.titleMediumEmphasized = titleMedium;
      this.titleSmallEmphasized = this.titleSmall;
      this.bodyLargeEmphasized = bodyLarge;
      this.bodyMediumEmphasized = bodyMedium;
      this.bodySmallEmphasized = bodySmall;
      this.labelLargeEmphasized = labelLarge;
      this.labelMediumEmphasized = this.labelMedium;
      this.labelSmallEmphasized = this.labelSmall;
   }

   /**
    * Returns the bodySmall argument, or BODY_SMALL when bit 2048 was set.
    */
   public final TextAppearance getBodySmall() {
      return this.bodySmall;
   }

   /**
    * Compares all thirty fields in declaration order with Objects2.areEqual and returns false at
    * the first pair that differs; the fifteen plain fields come before their emphasized copies.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Typography)) {
         return false;
      } else {
         Typography that = (Typography)other;
         if (!Objects2.areEqual(this.displayLarge, that.displayLarge)) {
            return false;
         } else if (!Objects2.areEqual(this.displayMedium, that.displayMedium)) {
            return false;
         } else if (!Objects2.areEqual(this.displaySmall, that.displaySmall)) {
            return false;
         } else if (!Objects2.areEqual(this.headlineLarge, that.headlineLarge)) {
            return false;
         } else if (!Objects2.areEqual(this.headlineMedium, that.headlineMedium)) {
            return false;
         } else if (!Objects2.areEqual(this.headlineSmall, that.headlineSmall)) {
            return false;
         } else if (!Objects2.areEqual(this.titleLarge, that.titleLarge)) {
            return false;
         } else if (!Objects2.areEqual(this.titleMedium, that.titleMedium)) {
            return false;
         } else if (!Objects2.areEqual(this.titleSmall, that.titleSmall)) {
            return false;
         } else if (!Objects2.areEqual(this.bodyLarge, that.bodyLarge)) {
            return false;
         } else if (!Objects2.areEqual(this.bodyMedium, that.bodyMedium)) {
            return false;
         } else if (!Objects2.areEqual(this.bodySmall, that.bodySmall)) {
            return false;
         } else if (!Objects2.areEqual(this.labelLarge, that.labelLarge)) {
            return false;
         } else if (!Objects2.areEqual(this.labelMedium, that.labelMedium)) {
            return false;
         } else if (!Objects2.areEqual(this.labelSmall, that.labelSmall)) {
            return false;
         } else if (!Objects2.areEqual(this.displayLargeEmphasized, that.displayLargeEmphasized)) {
            return false;
         } else if (!Objects2.areEqual(this.displayMediumEmphasized, that.displayMediumEmphasized)) {
            return false;
         } else if (!Objects2.areEqual(this.displaySmallEmphasized, that.displaySmallEmphasized)) {
            return false;
         } else if (!Objects2.areEqual(this.headlineLargeEmphasized, that.headlineLargeEmphasized)) {
            return false;
         } else if (!Objects2.areEqual(this.headlineMediumEmphasized, that.headlineMediumEmphasized)) {
            return false;
         } else if (!Objects2.areEqual(this.headlineSmallEmphasized, that.headlineSmallEmphasized)) {
            return false;
         } else if (!Objects2.areEqual(this.titleLargeEmphasized, that.titleLargeEmphasized)) {
            return false;
         } else if (!Objects2.areEqual(this.titleMediumEmphasized, that.titleMediumEmphasized)) {
            return false;
         } else if (!Objects2.areEqual(this.titleSmallEmphasized, that.titleSmallEmphasized)) {
            return false;
         } else if (!Objects2.areEqual(this.bodyLargeEmphasized, that.bodyLargeEmphasized)) {
            return false;
         } else if (!Objects2.areEqual(this.bodyMediumEmphasized, that.bodyMediumEmphasized)) {
            return false;
         } else if (!Objects2.areEqual(this.bodySmallEmphasized, that.bodySmallEmphasized)) {
            return false;
         } else if (!Objects2.areEqual(this.labelLargeEmphasized, that.labelLargeEmphasized)) {
            return false;
         } else if (!Objects2.areEqual(this.labelMediumEmphasized, that.labelMediumEmphasized)) {
            return false;
         } else {
            return Objects2.areEqual(this.labelSmallEmphasized, that.labelSmallEmphasized);
         }
      }
   }

   /**
    * Starts from displayLarge's hash times 31, then hands each later field, the running value and
    * 31 to MathUtils.accumulateHash in field order. It adds labelSmallEmphasized's hash last, and
    * because the emphasized fields repeat the plain ones, each style feeds the hash twice.
    */
   @Override
   public final int hashCode() {
      int hash = this.displayLarge.hashCode();
      hash = MathUtils.accumulateHash(this.displayMedium, hash * 31, 31);
      hash = MathUtils.accumulateHash(this.displaySmall, hash, 31);
      hash = MathUtils.accumulateHash(this.headlineLarge, hash, 31);
      hash = MathUtils.accumulateHash(this.headlineMedium, hash, 31);
      hash = MathUtils.accumulateHash(this.headlineSmall, hash, 31);
      hash = MathUtils.accumulateHash(this.titleLarge, hash, 31);
      hash = MathUtils.accumulateHash(this.titleMedium, hash, 31);
      hash = MathUtils.accumulateHash(this.titleSmall, hash, 31);
      hash = MathUtils.accumulateHash(this.bodyLarge, hash, 31);
      hash = MathUtils.accumulateHash(this.bodyMedium, hash, 31);
      hash = MathUtils.accumulateHash(this.bodySmall, hash, 31);
      hash = MathUtils.accumulateHash(this.labelLarge, hash, 31);
      hash = MathUtils.accumulateHash(this.labelMedium, hash, 31);
      hash = MathUtils.accumulateHash(this.labelSmall, hash, 31);
      hash = MathUtils.accumulateHash(this.displayLargeEmphasized, hash, 31);
      hash = MathUtils.accumulateHash(this.displayMediumEmphasized, hash, 31);
      hash = MathUtils.accumulateHash(this.displaySmallEmphasized, hash, 31);
      hash = MathUtils.accumulateHash(this.headlineLargeEmphasized, hash, 31);
      hash = MathUtils.accumulateHash(this.headlineMediumEmphasized, hash, 31);
      hash = MathUtils.accumulateHash(this.headlineSmallEmphasized, hash, 31);
      hash = MathUtils.accumulateHash(this.titleLargeEmphasized, hash, 31);
      hash = MathUtils.accumulateHash(this.titleMediumEmphasized, hash, 31);
      hash = MathUtils.accumulateHash(this.titleSmallEmphasized, hash, 31);
      hash = MathUtils.accumulateHash(this.bodyLargeEmphasized, hash, 31);
      hash = MathUtils.accumulateHash(this.bodyMediumEmphasized, hash, 31);
      hash = MathUtils.accumulateHash(this.bodySmallEmphasized, hash, 31);
      hash = MathUtils.accumulateHash(this.labelLargeEmphasized, hash, 31);
      hash = MathUtils.accumulateHash(this.labelMediumEmphasized, hash, 31);
      // labelSmallEmphasized always holds the LABEL_SMALL token, so that token's hash is the final
      // addend.
      return this.labelSmallEmphasized.hashCode() + hash;
   }

   /**
    * Lists all thirty fields by name in declaration order, emphasized copies included.
    */
   @Override
   public final String toString() {
      return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ")";
   }
}
