// Stand-in for Compose UI graphics' Color(argb: Long): an ARGB value packed as Compose packs sRGB colours.
package unnamed;

public final class Colors {
    public static long toColor(long argb) {
        return ColorKt.c(argb);
    }
}
