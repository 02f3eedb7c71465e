// Stand-in for Compose UI's Alignment.Companion under the name its callers give it (as AlignmentCompanion).
package unnamed;

public final class Alignments {
    private Alignments() {}

    public static final BiasAlignment topStart = AlignmentCompanion.c;
    public static final BiasAlignment center = AlignmentCompanion.d;
    public static final Object centerVertically = AlignmentCompanion.m;
    public static final BiasAlignmentHorizontal start = AlignmentCompanion.o;

    /** Start, CenterVertically and Center typed as the merged screens read them (Horizontal, Vertical, 2-D). */
    public static final HorizontalAlignment START = new HorizontalAlignment(-1f);
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(0f);
    public static final BiasAlignment CENTER = AlignmentCompanion.d;
    /** TopStart and TopEnd, as SubscriptionMenuKt reads them. */
    public static final BiasAlignment TOP_START = AlignmentCompanion.c;
    public static final BiasAlignment TOP_END = new BiasAlignment(1f, -1f);
    public static final BiasAlignment topCenter = new BiasAlignment(0f, -1f);
    /** CenterStart, as the server list reads it (a Box's alignment). */
    public static final BoxAlignment CENTER_START = new BoxAlignment(-1f, 0f);
    /** CenterHorizontally, End, Top, Bottom and BottomCenter, as the speed-test screen reads them. */
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(0f);
    public static final HorizontalAlignment end = new HorizontalAlignment(1f);
    public static final VerticalAlignment top = new VerticalAlignment(-1f);
    public static final VerticalAlignment bottom = new VerticalAlignment(1f);
    public static final BiasAlignment bottomCenter = new BiasAlignment(0f, 1f);
    /** As ScreenContentLambda's content kinds read them: a column's Start, a box's BottomCenter and TopStart. */
    public static final HorizontalAlignment columnAlignment = START;
    public static final BoxAlignment contentAlignment = new BoxAlignment(0f, 1f);
    public static final BiasAlignment sectionAlignment = AlignmentCompanion.c;
    public static final BiasAlignment listAlignment = AlignmentCompanion.c;
}
