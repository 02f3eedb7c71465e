// Stand-in for Compose foundation's Arrangement.SpacedAligned, under the descriptive callers' name.
package unnamed;

public final class SpacedArrangement extends xw {
    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
