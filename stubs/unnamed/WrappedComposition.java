// Stand-in for androidx.compose.ui.platform.WrappedComposition / Wrapper_androidKt.setContent.
package unnamed;

public class WrappedComposition {
}
