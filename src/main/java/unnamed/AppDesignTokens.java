/*
 * Holds the app's fixed visual constants as static fields: two palettes built with the same
 * fourteen-value constructor, and two maps from text role to size, one compact and one large. The
 * typography names fontSizes and lineHeights and the two getters all lead to those same two map
 * objects, so there are only two size maps in all. A static block at class load also builds a
 * spacing list and an icon markup table.
 */
package unnamed;

import java.util.Map;

public abstract class AppDesignTokens {
    /**
     * Both palettes pass fourteen values to the same Palette constructor positions, so a value
     * added to one must go at the same position in the other.
     */
    public static final Palette lightPalette = new Palette(4279835680L, 4280428075L, 4280888625L, 4294441712L, 4288851371L, 4282073671L, 4286022266L, 4292473697L, 4279836698L, 4292473697L, 4292473697L, 4287224740L, 4294163556L, 4294935160L);
    public static final Palette darkPalette = new Palette(4294178287L, 4294967295L, 4293455074L, 4280034588L, 4283982934L, 4291548100L, 4286548855L, 4292473697L, 4279836698L, 4282802205L, 4282802205L, 4280509243L, 4286603264L, 4289473574L);
    /**
     * Both size maps use the same five keys: body, secondary, caption, screenTitle and
     * sectionTitle.
     */
    public static final Map compactTextSizes = MapFunctions.X(new KotlinPair("body", Float.valueOf((float) 16.0)), new KotlinPair("secondary", Float.valueOf((float) 14.0)), new KotlinPair("caption", Float.valueOf((float) 12.0)), new KotlinPair("screenTitle", Float.valueOf((float) 28.0)), new KotlinPair("sectionTitle", Float.valueOf((float) 20.0)));
    /**
     * Large mode raises every role. For example, body goes from 16 to 24, caption from 12 to 16
     * and screenTitle from 28 to 32.
     */
    public static final Map largeTextSizes = MapFunctions.X(new KotlinPair("body", Float.valueOf((float) 24.0)), new KotlinPair("secondary", Float.valueOf((float) 20.0)), new KotlinPair("caption", Float.valueOf((float) 16.0)), new KotlinPair("screenTitle", Float.valueOf((float) 32.0)), new KotlinPair("sectionTitle", Float.valueOf((float) 26.0)));
    // The typography's names for the same maps: the text sizes and their line heights.
    public static final Map fontSizes = compactTextSizes;
    /**
     * These aliases copy the references at class load, and static fields initialize in textual
     * order. They must stay below the maps they name or they would be null. lineHeights holds the
     * large text sizes, so its body value is 24.
     */
    public static final Map lineHeights = largeTextSizes;

    /**
     * Returns the same map object that lineHeights refers to.
     */
    public static Map getLargeTextSizes() {
        return largeTextSizes;
    }

    /**
     * Returns the same map object that fontSizes refers to.
     */
    public static Map getCompactTextSizes() {
        return compactTextSizes;
    }

    static {
        // The spacing scale and the icon path table are built but not kept.
        StringResourceHelpers.P(new Float[]{Float.valueOf((float) 4.0), Float.valueOf((float) 8.0), Float.valueOf((float) 12.0), Float.valueOf((float) 16.0), Float.valueOf((float) 24.0), Float.valueOf((float) 32.0), Float.valueOf((float) 48.0)});
        // Keys are icon names and each value is inline SVG markup. Every element has fill none and
        // stroke currentColor, so the icons are outlines in the colour of their surroundings.
        MapFunctions.X(new KotlinPair("power", "<path d=\"M12 3v9M6.3 5.6a9 9 0 1 0 11.4 0\" fill=\"none\" stroke=\"currentColor\" stroke-width=\"1.7\" stroke-linecap=\"round\"/>"),
                new KotlinPair("globe", "<circle cx=\"12\" cy=\"12\" r=\"9\" fill=\"none\" stroke=\"currentColor\" stroke-width=\"1.5\"/><ellipse cx=\"12\" cy=\"12\" rx=\"4\" ry=\"9\" fill=\"none\" stroke=\"currentColor\" stroke-width=\"1.5\"/><path d=\"M3 12h18M5 6.5h14M5 17.5h14\" fill=\"none\" stroke=\"currentColor\" stroke-width=\"1.2\"/>"),
                new KotlinPair("shield", "<path d=\"M12 3 20 6v5c0 5-4 8-8 10-4-2-8-5-8-10V6l8-3Z\" fill=\"none\" stroke=\"currentColor\" stroke-width=\"1.6\" stroke-linejoin=\"round\"/><path d=\"m8.5 11.5 2.5 2.5 5-5\" fill=\"none\" stroke=\"currentColor\" stroke-width=\"1.6\" stroke-linecap=\"round\" stroke-linejoin=\"round\"/>"),
                new KotlinPair("settings", "<path d=\"m9 3-1 3-3 1 1 4-2 2 2 3 4-1 2 3 3-1 1-3 4-1-1-4 2-2-2-3-4 1-2-3-4 1Z\" fill=\"none\" stroke=\"currentColor\" stroke-width=\"1.4\" stroke-linejoin=\"round\"/><circle cx=\"12\" cy=\"11\" r=\"3\" fill=\"none\" stroke=\"currentColor\" stroke-width=\"1.4\"/>"),
                new KotlinPair("user", "<circle cx=\"12\" cy=\"8\" r=\"4\" fill=\"none\" stroke=\"currentColor\" stroke-width=\"1.6\"/><path d=\"M4 21v-2a8 8 0 0 1 16 0v2\" fill=\"none\" stroke=\"currentColor\" stroke-width=\"1.6\" stroke-linecap=\"round\"/>"),
                new KotlinPair("chevron", "<path d=\"m9 5 7 7-7 7\" fill=\"none\" stroke=\"currentColor\" stroke-width=\"1.8\" stroke-linecap=\"round\" stroke-linejoin=\"round\"/>"),
                new KotlinPair("arrow", "<path d=\"M4 12h15M13 5l7 7-7 7\" fill=\"none\" stroke=\"currentColor\" stroke-width=\"1.8\" stroke-linecap=\"round\" stroke-linejoin=\"round\"/>"),
                new KotlinPair("check", "<path d=\"m5 12 5 5L20 7\" fill=\"none\" stroke=\"currentColor\" stroke-width=\"1.8\" stroke-linecap=\"round\" stroke-linejoin=\"round\"/>"),
                new KotlinPair("device", "<rect x=\"3\" y=\"4\" width=\"18\" height=\"12\" rx=\"2\" fill=\"none\" stroke=\"currentColor\" stroke-width=\"1.6\"/><path d=\"M8 21h8M12 16v5\" fill=\"none\" stroke=\"currentColor\" stroke-width=\"1.6\" stroke-linecap=\"round\"/>"),
                new KotlinPair("warning", "<path d=\"m12 3 10 18H2L12 3Z\" fill=\"none\" stroke=\"currentColor\" stroke-width=\"1.6\" stroke-linejoin=\"round\"/><path d=\"M12 9v5M12 17v.1\" fill=\"none\" stroke=\"currentColor\" stroke-width=\"1.8\" stroke-linecap=\"round\"/>"),
                new KotlinPair("search", "<circle cx=\"10\" cy=\"10\" r=\"6\" fill=\"none\" stroke=\"currentColor\" stroke-width=\"1.6\"/><path d=\"m15 15 5 5\" fill=\"none\" stroke=\"currentColor\" stroke-width=\"1.6\" stroke-linecap=\"round\"/>"));
    }
}
