package unnamed;

/**
 * The body and label text styles of the notification cards. AppTypography (not in the build yet)
 * keeps the app's full set, with these roles as bodyStyle and labelStyle.
 */
public final class AppTextStyles {
    private AppTextStyles() {}

    public static final TextStyleValue body = new TextStyleValue(0L, ComposeUnitHelpers.o(14), FontWeightSpec.b, null, 0L, 0, ComposeUnitHelpers.o(20), 0, 0);
    public static final TextStyleValue label = new TextStyleValue(0L, ComposeUnitHelpers.o(12), FontWeightSpec.g, null, 0L, 0, ComposeUnitHelpers.o(16), 0, 0);
}
