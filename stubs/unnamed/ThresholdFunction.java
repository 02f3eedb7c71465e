// Stand-in for Compose foundation's positional threshold, (totalDistance: Float) -> Float: how far past an anchor
// a drag must go before the next anchor is the target.
package unnamed;

public interface ThresholdFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
