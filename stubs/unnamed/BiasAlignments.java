// Stand-in for Compose UI's Alignment.Companion values under the server row's name: TOP_START for a box,
// CENTER as a row's vertical alignment (CenterVertically).
package unnamed;

public final class BiasAlignments {
    public static final BiasAlignment TOP_START = AlignmentCompanion.c;
    public static final Object CENTER = AlignmentCompanion.m;
}
