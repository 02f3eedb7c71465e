// Stand-in for androidx.compose.runtime.Composition / ControlledComposition.
package unnamed;

public class ControlledComposition {
}
