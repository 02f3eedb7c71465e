/*
 * Builds paragraph attributes from an existing set plus overrides, where 0, null, or a lineHeight
 * whose masked bits are all zero means "keep the existing value". copyWith first checks whether
 * any set override differs from the current value. Only then does it merge the values and allocate
 * a new object; otherwise it returns the same instance.
 */
package unnamed;

public abstract class AttributesCopier {
   public static final int defaultFlags = 0;
   /**
    * Default line height, taken from TextUnits.UNSPECIFIED in the static initializer.
    */
   public static final long defaultMask;

   static {
      UnitKind[] kinds = TextUnits.KINDS;
      defaultMask = TextUnits.UNSPECIFIED;
   }

   public static final ParagraphAttributes copyWith(
      ParagraphAttributes attributes,
      int align,
      int direction,
      long lineHeight,
      IndentSpec indent,
      PlatformSpec platformStyle,
      LineHeightSpec lineHeightStyle,
      int lineBreak,
      int hyphens,
      MotionSpec motion
   ) {
      // A set override equal to the existing value counts as no change, and lineHeight equality
      // goes through TextUnits.sameValue. For example, align 3 over an existing align 3, with
      // every other override unset, returns attributes itself.
      if (align != 0 && align != attributes.align
         || ((lineHeight & 1095216660480L) != 0L && !TextUnits.sameValue(lineHeight, attributes.lineHeight))
            || indent != null && !indent.equals(attributes.indent)
            || direction != 0 && direction != attributes.direction
            || platformStyle != null && !platformStyle.equals(attributes.platformStyle)
            || lineHeightStyle != null && !lineHeightStyle.equals(attributes.lineHeightStyle)
            || lineBreak != 0 && lineBreak != attributes.lineBreak
            || hyphens != 0 && hyphens != attributes.hyphens
            || motion != null && !motion.equals(attributes.motion)) {
         UnitKind[] kinds = TextUnits.KINDS;
         // Each unset override falls back to the existing value. For example, direction 0 takes
         // attributes.direction, while a set, non-zero hyphens value wins.
         lineHeight = (lineHeight & 1095216660480L) == 0L ? attributes.lineHeight : lineHeight;
         indent = indent == null ? attributes.indent : indent;
         align = align == 0 ? attributes.align : align;
         direction = direction == 0 ? attributes.direction : direction;
         // When both are null the result stays null, so this behaves like the other fallbacks.
         platformStyle = attributes.platformStyle != null && platformStyle == null ? attributes.platformStyle : platformStyle;
         lineHeightStyle = lineHeightStyle == null ? attributes.lineHeightStyle : lineHeightStyle;
         lineBreak = lineBreak == 0 ? attributes.lineBreak : lineBreak;
         hyphens = hyphens == 0 ? attributes.hyphens : hyphens;
         motion = motion == null ? attributes.motion : motion;
         return new ParagraphAttributes(align, direction, lineHeight, indent, platformStyle, lineHeightStyle, lineBreak, hyphens, motion);
      } else {
         return attributes;
      }
   }
}
