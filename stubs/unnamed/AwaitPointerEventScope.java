// Stand-in for androidx.compose.ui.input.pointer.AwaitPointerEventScope: c(pass) awaits the next pointer event.
package unnamed;

import kotlin.coroutines.Continuation;

public interface AwaitPointerEventScope {
    Object c(PointerEventPass pass, Continuation<? super PointerEvent> continuation);
}
