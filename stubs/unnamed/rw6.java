// Stand-in for androidx.compose.runtime.ComposerKt (composeRuntimeError / ConcurrentModificationException thrower).
package unnamed;

public class rw6 {
}
