/*
 * Builds eight fixed text styles once, at class initialization, from a shared font family and two
 * maps of text sizes keyed by role. Each style takes a compact size and a large size for the same
 * key, each converted by ComposeUnitHelpers.z, plus a weight. Two getters return the screen title
 * and secondary styles, and the others are read as public static fields.
 */
package unnamed;

import java.util.Map;

public abstract class TypographyDefaults {
    public static final TextStyleValue screenTitleStyle;
    public static final TextStyleValue authTitleStyle;
    public static final TextStyleValue cardTitleStyle;
    public static final TextStyleValue bodyStyle;
    public static final TextStyleValue secondaryStyle;
    public static final TextStyleValue captionStyle;
    public static final TextStyleValue buttonStyle;
    public static final TextStyleValue fieldStyle;

    public static TextStyleValue getScreenTitleStyle() {
        return screenTitleStyle;
    }

    public static TextStyleValue getSecondaryStyle() {
        return secondaryStyle;
    }

    static {
        // Reading these fields initializes AppTypography and AppDesignTokens first. Their sizes
        // are copied into the styles as numbers, so later changes to the maps are not seen.
        FontListFontFamily fontFamily = AppTypography.fontFamily;
        Map compactSizes = AppDesignTokens.compactTextSizes;
        // Each value returned by MapFunctions.W is cast to Number, so a non-numeric size entry
        // makes class initialization fail with ClassCastException.
        long screenTitleCompact = ComposeUnitHelpers.z(((Number) MapFunctions.W("screenTitle", compactSizes)).floatValue(), 4294967296L);
        Map largeSizes = AppDesignTokens.largeTextSizes;
        long screenTitleLarge = ComposeUnitHelpers.z(((Number) MapFunctions.W("screenTitle", largeSizes)).floatValue(), 4294967296L);
        FontWeightSpec titleWeight = FontWeightSpec.h;
        // Its sizes come from the screenTitle key, although the role map below lists it as
        // pageTitle. Every style shares the zero defaults and final argument 16646105 and differs
        // only in its two sizes and weight.
        screenTitleStyle = new TextStyleValue(0L, screenTitleCompact, titleWeight, fontFamily, 0L, 0, screenTitleLarge, 0, 16646105);
        long authTitleCompact = ComposeUnitHelpers.z(((Number) MapFunctions.W("screenTitle", compactSizes)).floatValue(), 4294967296L);
        long authTitleLarge = ComposeUnitHelpers.z(((Number) MapFunctions.W("screenTitle", largeSizes)).floatValue(), 4294967296L);
        // Built from the same lookups and weight as screenTitleStyle, so it has identical
        // arguments but is a separate instance.
        authTitleStyle = new TextStyleValue(0L, authTitleCompact, titleWeight, fontFamily, 0L, 0, authTitleLarge, 0, 16646105);
        // Card titles take the sectionTitle sizes, since the size maps are not read with a
        // cardTitle key.
        long cardTitleCompact = ComposeUnitHelpers.z(((Number) MapFunctions.W("sectionTitle", compactSizes)).floatValue(), 4294967296L);
        long cardTitleLarge = ComposeUnitHelpers.z(((Number) MapFunctions.W("sectionTitle", largeSizes)).floatValue(), 4294967296L);
        cardTitleStyle = new TextStyleValue(0L, cardTitleCompact, titleWeight, fontFamily, 0L, 0, cardTitleLarge, 0, 16646105);
        long bodyCompact = ComposeUnitHelpers.z(((Number) MapFunctions.W("body", compactSizes)).floatValue(), 4294967296L);
        long bodyLarge = ComposeUnitHelpers.z(((Number) MapFunctions.W("body", largeSizes)).floatValue(), 4294967296L);
        // Body, secondary, caption and field use FontWeightSpec.f, while the three title styles
        // use FontWeightSpec.h.
        FontWeightSpec regularWeight = FontWeightSpec.f;
        bodyStyle = new TextStyleValue(0L, bodyCompact, regularWeight, fontFamily, 0L, 0, bodyLarge, 0, 16646105);
        long secondaryCompact = ComposeUnitHelpers.z(((Number) MapFunctions.W("secondary", compactSizes)).floatValue(), 4294967296L);
        long secondaryLarge = ComposeUnitHelpers.z(((Number) MapFunctions.W("secondary", largeSizes)).floatValue(), 4294967296L);
        secondaryStyle = new TextStyleValue(0L, secondaryCompact, regularWeight, fontFamily, 0L, 0, secondaryLarge, 0, 16646105);
        long captionCompact = ComposeUnitHelpers.z(((Number) MapFunctions.W("caption", compactSizes)).floatValue(), 4294967296L);
        long captionLarge = ComposeUnitHelpers.z(((Number) MapFunctions.W("caption", largeSizes)).floatValue(), 4294967296L);
        captionStyle = new TextStyleValue(0L, captionCompact, regularWeight, fontFamily, 0L, 0, captionLarge, 0, 16646105);
        // The button style reuses the body sizes and differs from body only by weight FontWeightSpec.g.
        long buttonCompact = ComposeUnitHelpers.z(((Number) MapFunctions.W("body", compactSizes)).floatValue(), 4294967296L);
        long buttonLarge = ComposeUnitHelpers.z(((Number) MapFunctions.W("body", largeSizes)).floatValue(), 4294967296L);
        FontWeightSpec buttonWeight = FontWeightSpec.g;
        buttonStyle = new TextStyleValue(0L, buttonCompact, buttonWeight, fontFamily, 0L, 0, buttonLarge, 0, 16646105);
        long fieldCompact = ComposeUnitHelpers.z(((Number) MapFunctions.W("body", compactSizes)).floatValue(), 4294967296L);
        long fieldLarge = ComposeUnitHelpers.z(((Number) MapFunctions.W("body", largeSizes)).floatValue(), 4294967296L);
        // The field style has exactly the same arguments as bodyStyle.
        fieldStyle = new TextStyleValue(0L, fieldCompact, regularWeight, fontFamily, 0L, 0, fieldLarge, 0, 16646105);
        // The role-keyed maps built below are not kept
        MapFunctions.X(new KotlinPair("pageTitle", screenTitleStyle), new KotlinPair("authTitle", authTitleStyle), new KotlinPair("cardTitle", cardTitleStyle), new KotlinPair("body", bodyStyle),
                new KotlinPair("secondary", secondaryStyle), new KotlinPair("caption", captionStyle), new KotlinPair("button", buttonStyle), new KotlinPair("field", fieldStyle));
        // Seven named colors are wrapped from ColorKt.c values, and the map MapFunctions.X returns
        // from them is not stored either.
        KotlinPair[] colors = new KotlinPair[7];
        colors[0] = new KotlinPair("accent", new BoxedColor(ColorKt.c(4292473697L)));
        colors[1] = new KotlinPair("tint", new BoxedColor(ColorKt.c(4280888625L)));
        colors[2] = new KotlinPair("background", new BoxedColor(ColorKt.c(4279835680L)));
        colors[3] = new KotlinPair("card", new BoxedColor(ColorKt.c(4280428075L)));
        colors[4] = new KotlinPair("border", new BoxedColor(ColorKt.c(4282073671L)));
        colors[5] = new KotlinPair("text", new BoxedColor(ColorKt.c(4294441712L)));
        colors[6] = new KotlinPair("secondary", new BoxedColor(ColorKt.c(4288851371L)));
        MapFunctions.X(colors);
        // The spacing values 8, 12, 16 and 24 go to StringResourceHelpers.P, and its result is not
        // stored.
        StringResourceHelpers.P(new Integer[]{8, 12, 16, 24});
    }
}
