// KindMarker stands in for a library lambda object R8 built with a kind and left in PlatformUtils' statics (its
// defaultMarker), under a name of its own (the Marker of the routing code is another class). Nothing reads it, so no
// kind's body is written.
package unnamed;

public final class KindMarker {
    public final int kind;

    public KindMarker(int kind) {
        this.kind = kind;
    }
}
