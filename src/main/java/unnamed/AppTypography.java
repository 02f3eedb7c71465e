/*
 * Builds the app's text styles once, in a static initializer, as public constants of an abstract
 * class that holds only static members. A single FontListFontFamily maps six Inter font resources
 * to six TextWeight values and is stored first, because later styles read it. Most sizes are not
 * literals: a token key such as "body" or "caption" is looked up in AppDesignTokens.fontSizes and
 * AppDesignTokens.lineHeights, converted to float and packed by BitUtil.pack. The rest use fixed
 * sp values or the compact and large size tables. Changing a token value changes every style that
 * names that key.
 */
package unnamed;

import com.lanbemex.vpn.R;

import java.util.Arrays;
import java.util.Objects;

public abstract class AppTypography {
    /**
     * Every style below uses this family except labelStyle, which is built on
     * FontFamilies.systemDefault instead.
     */
    public static final FontListFontFamily fontFamily;
    /**
     * Field names do not always match the built style: captionBoldStyle gets TextWeight.regular
     * and captionLightStyle gets TextWeight.bold, so read the initializer before picking one.
     */
    public static final TextStyleValue titleStyle;
    public static final TextStyleValue screenTitleStyle;
    public static final TextStyleValue secondaryStyle;
    public static final TextStyleValue captionStyle;
    public static final TextStyleValue bodyStyle;
    public static final TextStyleValue bodySecondaryStyle;
    public static final TextStyleValue secondaryTextStyle;
    public static final TextStyleValue sectionTitleStyle;
    public static final TextStyleValue sectionTitleLightStyle;
    public static final TextStyleValue bodyLargeStyle;
    public static final TextStyleValue buttonStyle;
    public static final TextStyleValue secondaryLightStyle;
    public static final TextStyleValue captionStrongStyle;
    public static final TextStyleValue captionLightStyle;
    public static final TextStyleValue largeStyle;
    public static final TextStyleValue captionSecondaryStyle;
    public static final TextStyleValue secondaryBodyStyle;
    public static final TextStyleValue captionBoldStyle;
    public static final TextStyleValue captionMutedStyle;
    public static final TextStyleValue labelStyle;
    public static final TextStyleValue bodyLabelStyle;
    public static final TextStyleValue secondaryBoldStyle;
    public static final TextStyleValue heroTitleStyle;
    public static final TextStyleValue secondaryHeroStyle;
    public static final TextStyleValue tertiaryStyle;
    public static final TextStyleValue tertiaryBodyStyle;
    public static final TextStyleValue captionTertiaryStyle;

    static {
        TextWeight[] weights = {TextWeight.regular, TextWeight.medium, TextWeight.semiBold, TextWeight.bold, TextWeight.extraBold, TextWeight.black};
        WeightHelpers.collect(weights);
        // Each CoroutineUtils.font call pairs one R.font resource with the weight it is registered
        // under, in the same order as the weights array above, regular through black.
        FontListFontFamily fontFamily2 = new FontListFontFamily(Objects.requireNonNull(Arrays.asList(CoroutineUtils.font(R.font.inter_regular, TextWeight.regular), CoroutineUtils.font(R.font.inter_medium, TextWeight.medium), CoroutineUtils.font(R.font.inter_semibold, TextWeight.semiBold), CoroutineUtils.font(R.font.inter_bold, TextWeight.bold), CoroutineUtils.font(R.font.inter_extrabold, TextWeight.extraBold), CoroutineUtils.font(R.font.inter_black, TextWeight.black))));
        // The styles below read the fontFamily field, and a static final field must be definitely
        // assigned before it is read, so this assignment has to stay ahead of them or the class
        // will not compile.
        fontFamily = fontFamily2;
        // Fixed-size title: intSp(20) sits in the size position and em(-0.025) in the
        // letter-spacing position, while 0L fills the slot where token styles put their line
        // height.
        titleStyle = new TextStyleValue(0L, BitUtil.intSp(20), TextWeight.semiBold, fontFamily2, BitUtil.em(-0.025d), 0, 0L, 0, 16777049);
        // This is the token pattern most styles follow: the same key, "screenTitle", is read from
        // fontSizes for the size and from lineHeights for the seventh argument, each cast to
        // Number and packed with 4294967296L. If valueFor yielded null, the floatValue call would
        // throw and class initialization would fail.
        screenTitleStyle = new TextStyleValue(0L, BitUtil.pack(((Number) MapFactory.valueFor("screenTitle", AppDesignTokens.fontSizes)).floatValue(), 4294967296L), TextWeight.extraBold, fontFamily, 0L, 0, BitUtil.pack(((Number) MapFactory.valueFor("screenTitle", AppDesignTokens.lineHeights)).floatValue(), 4294967296L), 0, 16646105);
        secondaryStyle = new TextStyleValue(0L, BitUtil.pack(((Number) MapFactory.valueFor("secondary", AppDesignTokens.fontSizes)).floatValue(), 4294967296L), TextWeight.medium, fontFamily, 0L, 0, BitUtil.pack(((Number) MapFactory.valueFor("secondary", AppDesignTokens.lineHeights)).floatValue(), 4294967296L), 0, 16646105);
        new TextStyleValue(0L, BitUtil.intSp(22), TextWeight.extraBold, fontFamily, 0L, 0, BitUtil.intSp(22), 0, 16646105);
        new TextStyleValue(0L, BitUtil.pack(((Number) MapFactory.valueFor("secondary", AppDesignTokens.fontSizes)).floatValue(), 4294967296L), TextWeight.medium, fontFamily, 0L, 0, BitUtil.pack(((Number) MapFactory.valueFor("secondary", AppDesignTokens.lineHeights)).floatValue(), 4294967296L), 0, 16646105);
        new TextStyleValue(0L, BitUtil.pack(((Number) MapFactory.valueFor("body", AppDesignTokens.fontSizes)).floatValue(), 4294967296L), TextWeight.regular, fontFamily, 0L, 0, BitUtil.pack(((Number) MapFactory.valueFor("body", AppDesignTokens.lineHeights)).floatValue(), 4294967296L), 0, 16646105);
        // Caption variant that passes em(0.05) as letter spacing. Each style in this block that
        // sets both letter spacing and a line height ends with 16645977 rather than the 16646105
        // used by the plain token styles.
        captionStyle = new TextStyleValue(0L, BitUtil.pack(((Number) MapFactory.valueFor("caption", AppDesignTokens.fontSizes)).floatValue(), 4294967296L), TextWeight.bold, fontFamily, BitUtil.em(0.05d), 0, BitUtil.pack(((Number) MapFactory.valueFor("caption", AppDesignTokens.lineHeights)).floatValue(), 4294967296L), 0, 16645977);
        new TextStyleValue(0L, BitUtil.pack(((Number) MapFactory.valueFor("caption", AppDesignTokens.fontSizes)).floatValue(), 4294967296L), TextWeight.bold, fontFamily, BitUtil.em(0.08d), 0, BitUtil.pack(((Number) MapFactory.valueFor("caption", AppDesignTokens.lineHeights)).floatValue(), 4294967296L), 0, 16645977);
        // bodyStyle and bodySecondaryStyle share the body size and line height and differ only in
        // weight, semi-bold versus bold.
        bodyStyle = new TextStyleValue(0L, BitUtil.pack(((Number) MapFactory.valueFor("body", AppDesignTokens.fontSizes)).floatValue(), 4294967296L), TextWeight.semiBold, fontFamily, 0L, 0, BitUtil.pack(((Number) MapFactory.valueFor("body", AppDesignTokens.lineHeights)).floatValue(), 4294967296L), 0, 16646105);
        bodySecondaryStyle = new TextStyleValue(0L, BitUtil.pack(((Number) MapFactory.valueFor("body", AppDesignTokens.fontSizes)).floatValue(), 4294967296L), TextWeight.bold, fontFamily, 0L, 0, BitUtil.pack(((Number) MapFactory.valueFor("body", AppDesignTokens.lineHeights)).floatValue(), 4294967296L), 0, 16646105);
        secondaryTextStyle = new TextStyleValue(0L, BitUtil.pack(((Number) MapFactory.valueFor("secondary", AppDesignTokens.fontSizes)).floatValue(), 4294967296L), TextWeight.medium, fontFamily, 0L, 0, BitUtil.pack(((Number) MapFactory.valueFor("secondary", AppDesignTokens.lineHeights)).floatValue(), 4294967296L), 0, 16646105);
        sectionTitleStyle = new TextStyleValue(0L, BitUtil.pack(((Number) MapFactory.valueFor("sectionTitle", AppDesignTokens.fontSizes)).floatValue(), 4294967296L), TextWeight.bold, fontFamily, 0L, 0, BitUtil.pack(((Number) MapFactory.valueFor("sectionTitle", AppDesignTokens.lineHeights)).floatValue(), 4294967296L), 0, 16646105);
        sectionTitleLightStyle = new TextStyleValue(0L, BitUtil.pack(((Number) MapFactory.valueFor("sectionTitle", AppDesignTokens.fontSizes)).floatValue(), 4294967296L), TextWeight.bold, fontFamily, 0L, 0, BitUtil.pack(((Number) MapFactory.valueFor("sectionTitle", AppDesignTokens.lineHeights)).floatValue(), 4294967296L), 0, 16646105);
        // This is the only exported style that passes a line-break setting, LineBreaks.paragraph,
        // in the eighth position, and it also has its own last argument, 14548953.
        bodyLargeStyle = new TextStyleValue(0L, BitUtil.pack(((Number) MapFactory.valueFor("body", AppDesignTokens.fontSizes)).floatValue(), 4294967296L), TextWeight.regular, fontFamily, 0L, 0, BitUtil.pack(((Number) MapFactory.valueFor("body", AppDesignTokens.lineHeights)).floatValue(), 4294967296L), LineBreaks.paragraph, 14548953);
        // Fixed 12 sp size with no token lookup and 0L for both letter spacing and line height;
        // largeStyle and labelStyle have the same shape and the same last argument, 16777177.
        buttonStyle = new TextStyleValue(0L, BitUtil.intSp(12), TextWeight.semiBold, fontFamily, 0L, 0, 0L, 0, 16777177);
        secondaryLightStyle = new TextStyleValue(0L, BitUtil.pack(((Number) MapFactory.valueFor("secondary", AppDesignTokens.fontSizes)).floatValue(), 4294967296L), TextWeight.semiBold, fontFamily, 0L, 0, BitUtil.pack(((Number) MapFactory.valueFor("secondary", AppDesignTokens.lineHeights)).floatValue(), 4294967296L), 0, 16646105);
        captionStrongStyle = new TextStyleValue(0L, BitUtil.pack(((Number) MapFactory.valueFor("caption", AppDesignTokens.fontSizes)).floatValue(), 4294967296L), TextWeight.bold, fontFamily, 0L, 0, BitUtil.pack(((Number) MapFactory.valueFor("caption", AppDesignTokens.lineHeights)).floatValue(), 4294967296L), 0, 16646105);
        captionLightStyle = new TextStyleValue(0L, BitUtil.pack(((Number) MapFactory.valueFor("caption", AppDesignTokens.fontSizes)).floatValue(), 4294967296L), TextWeight.bold, fontFamily, 0L, 0, BitUtil.pack(((Number) MapFactory.valueFor("caption", AppDesignTokens.lineHeights)).floatValue(), 4294967296L), 0, 16646105);
        largeStyle = new TextStyleValue(0L, BitUtil.intSp(16), TextWeight.extraBold, fontFamily, 0L, 0, 0L, 0, 16777177);
        captionSecondaryStyle = new TextStyleValue(0L, BitUtil.pack(((Number) MapFactory.valueFor("caption", AppDesignTokens.fontSizes)).floatValue(), 4294967296L), TextWeight.medium, fontFamily, 0L, 0, BitUtil.pack(((Number) MapFactory.valueFor("caption", AppDesignTokens.lineHeights)).floatValue(), 4294967296L), 0, 16646105);
        new TextStyleValue(0L, BitUtil.pack(((Number) MapFactory.valueFor("body", AppDesignTokens.fontSizes)).floatValue(), 4294967296L), TextWeight.bold, fontFamily, 0L, 0, BitUtil.pack(((Number) MapFactory.valueFor("body", AppDesignTokens.lineHeights)).floatValue(), 4294967296L), 0, 16646105);
        secondaryBodyStyle = new TextStyleValue(0L, BitUtil.pack(((Number) MapFactory.valueFor("secondary", AppDesignTokens.fontSizes)).floatValue(), 4294967296L), TextWeight.regular, fontFamily, 0L, 0, BitUtil.pack(((Number) MapFactory.valueFor("secondary", AppDesignTokens.lineHeights)).floatValue(), 4294967296L), 0, 16646105);
        captionBoldStyle = new TextStyleValue(0L, BitUtil.pack(((Number) MapFactory.valueFor("caption", AppDesignTokens.fontSizes)).floatValue(), 4294967296L), TextWeight.regular, fontFamily, 0L, 0, BitUtil.pack(((Number) MapFactory.valueFor("caption", AppDesignTokens.lineHeights)).floatValue(), 4294967296L), 0, 16646105);
        captionMutedStyle = new TextStyleValue(0L, BitUtil.pack(((Number) MapFactory.valueFor("caption", AppDesignTokens.fontSizes)).floatValue(), 4294967296L), TextWeight.semiBold, fontFamily, 0L, 0, BitUtil.pack(((Number) MapFactory.valueFor("caption", AppDesignTokens.lineHeights)).floatValue(), 4294967296L), 0, 16646105);
        // Built on the platform default family rather than the Inter list, so edits to the font
        // resources above do not reach it.
        labelStyle = new TextStyleValue(0L, BitUtil.intSp(12), TextWeight.regular, FontFamilies.systemDefault, 0L, 0, 0L, 0, 16777177);
        new TextStyleValue(0L, BitUtil.pack(((Number) MapFactory.valueFor("body", AppDesignTokens.fontSizes)).floatValue(), 4294967296L), TextWeight.semiBold, fontFamily, 0L, 0, BitUtil.pack(((Number) MapFactory.valueFor("body", AppDesignTokens.lineHeights)).floatValue(), 4294967296L), 0, 16646105);
        new TextStyleValue(0L, BitUtil.pack(((Number) MapFactory.valueFor("caption", AppDesignTokens.fontSizes)).floatValue(), 4294967296L), TextWeight.semiBold, fontFamily, 0L, 0, BitUtil.pack(((Number) MapFactory.valueFor("caption", AppDesignTokens.lineHeights)).floatValue(), 4294967296L), 0, 16646105);
        new TextStyleValue(0L, BitUtil.pack(((Number) MapFactory.valueFor("body", AppDesignTokens.fontSizes)).floatValue(), 4294967296L), TextWeight.regular, fontFamily, 0L, 0, BitUtil.pack(((Number) MapFactory.valueFor("body", AppDesignTokens.lineHeights)).floatValue(), 4294967296L), 0, 16646105);
        bodyLabelStyle = new TextStyleValue(0L, BitUtil.pack(((Number) MapFactory.valueFor("body", AppDesignTokens.fontSizes)).floatValue(), 4294967296L), TextWeight.bold, fontFamily, 0L, 0, BitUtil.pack(((Number) MapFactory.valueFor("body", AppDesignTokens.lineHeights)).floatValue(), 4294967296L), 0, 16646105);
        // Compact-and-large pattern: the size comes from getCompactTextSizes() and the line height
        // from getLargeTextSizes() under the same key, both converted by BitUtil.floatSp instead
        // of BitUtil.pack. secondaryHeroStyle and the three tertiary styles below use the same
        // shape.
        secondaryBoldStyle = new TextStyleValue(0L, BitUtil.floatSp(((Number) MapFactory.valueFor("secondary", AppDesignTokens.getCompactTextSizes())).floatValue()), TextWeight.semiBold, fontFamily, 0L, 0, BitUtil.floatSp(((Number) MapFactory.valueFor("secondary", AppDesignTokens.getLargeTextSizes())).floatValue()), 0, 16646105);
        new TextStyleValue(0L, BitUtil.intSp(34), TextWeight.black, fontFamily, BitUtil.em(-0.02d), 0, BitUtil.intSp(40), 0, 16645977);
        // The weight comes from a WeightHelpers.displayWeight() call made before the style is
        // built, and secondaryHeroStyle makes its own call, so each takes what the helper returns
        // during class initialization.
        TextWeight heroWeight = WeightHelpers.displayWeight();
        // At intSp(36) this is the largest fixed size here; it uses em(-0.028) letter spacing and
        // no line height, matching titleStyle's shape and last argument.
        heroTitleStyle = new TextStyleValue(0L, BitUtil.intSp(36), heroWeight, fontFamily, BitUtil.em(-0.028d), 0, 0L, 0, 16777049);
        TextWeight secondaryHeroWeight = WeightHelpers.displayWeight();
        // It takes its size and line height from the same source as secondaryBoldStyle, but uses
        // the display weight and a wide em(0.15) letter spacing.
        secondaryHeroStyle = new TextStyleValue(0L, BitUtil.floatSp(((Number) MapFactory.valueFor("secondary", AppDesignTokens.getCompactTextSizes())).floatValue()), secondaryHeroWeight, fontFamily, BitUtil.em(0.15d), 0, BitUtil.floatSp(((Number) MapFactory.valueFor("secondary", AppDesignTokens.getLargeTextSizes())).floatValue()), 0, 16645977);
        TextWeight tertiaryWeight = WeightHelpers.labelWeight();
        // tertiaryStyle and tertiaryBodyStyle pass the same arguments apart from a separate
        // labelWeight() call each; captionTertiaryStyle differs only by reading the "caption" key.
        tertiaryStyle = new TextStyleValue(0L, BitUtil.floatSp(((Number) MapFactory.valueFor("secondary", AppDesignTokens.getCompactTextSizes())).floatValue()), tertiaryWeight, fontFamily, 0L, 0, BitUtil.floatSp(((Number) MapFactory.valueFor("secondary", AppDesignTokens.getLargeTextSizes())).floatValue()), 0, 16646105);
        TextWeight tertiaryBodyWeight = WeightHelpers.labelWeight();
        tertiaryBodyStyle = new TextStyleValue(0L, BitUtil.floatSp(((Number) MapFactory.valueFor("secondary", AppDesignTokens.getCompactTextSizes())).floatValue()), tertiaryBodyWeight, fontFamily, 0L, 0, BitUtil.floatSp(((Number) MapFactory.valueFor("secondary", AppDesignTokens.getLargeTextSizes())).floatValue()), 0, 16646105);
        TextWeight captionTertiaryWeight = WeightHelpers.labelWeight();
        captionTertiaryStyle = new TextStyleValue(0L, BitUtil.floatSp(((Number) MapFactory.valueFor("caption", AppDesignTokens.getCompactTextSizes())).floatValue()), captionTertiaryWeight, fontFamily, 0L, 0, BitUtil.floatSp(((Number) MapFactory.valueFor("caption", AppDesignTokens.getLargeTextSizes())).floatValue()), 0, 16646105);
    }
}
