// StateSaver stands in for the library's saveable-state holder as DispatchTask kind 0 saves it before it signals
// its consumer: save runs the holder's save action.
package unnamed;

import kotlin.jvm.functions.Function0;

public class StateSaver {
    public Function0 saveAction;

    public static void save(StateSaver saver) {
        if (saver.saveAction != null) saver.saveAction.invoke();
    }
}
