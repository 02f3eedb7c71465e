// Stand-in for Compose foundation's Arrangement.SpacedAligned under the server row's name.
package unnamed;

public final class IndicatorParams extends xw {
    public IndicatorParams(float space, boolean rtlMirror, IndicatorStyle alignment) {
        super(space, rtlMirror, alignment);
    }
}
