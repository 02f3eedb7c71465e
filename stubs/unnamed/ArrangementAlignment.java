// Stand-in for the alignment lambdas of Compose foundation's Arrangement.spacedBy (R8 merged them; kind 1 is the
// horizontal centre): kept by the spaced arrangement, which the stand-in does not measure.
package unnamed;

public final class ArrangementAlignment {
    public final int kind;

    public ArrangementAlignment(int kind) {
        this.kind = kind;
    }
}
