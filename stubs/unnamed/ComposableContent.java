// Stand-in for a composable lambda type (@Composable () -> Unit): invoked as content(composer, changed).
package unnamed;

public interface ComposableContent extends kotlin.jvm.functions.Function2 {
}
