// Stand-in for Compose foundation's default indication state (TaggedInvoker kind 18, which nothing here builds).
package unnamed;

import androidx.compose.runtime.State;

public class IndicatorState {
    public State focused;
    public State hovered;
}
