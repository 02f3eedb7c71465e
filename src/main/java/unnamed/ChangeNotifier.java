package unnamed;

import kotlin.jvm.functions.Function1;

/** The other version's change notifier: its listener (TaskAction kind 5). */
public class ChangeNotifier {
    public Function1 listener;
}
