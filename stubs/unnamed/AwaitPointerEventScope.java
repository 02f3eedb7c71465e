// Stand-in for androidx.compose.ui.input.pointer.AwaitPointerEventScope: c(pass) awaits the next pointer event.
package unnamed;

import kotlin.coroutines.Continuation;

public interface AwaitPointerEventScope {
    Object c(k44 pass, Continuation<? super j44> continuation);
}
