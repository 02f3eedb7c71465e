package unnamed;

/** The other version's change notifier: its listener (TaskAction kind 5). */
public class ChangeNotifier {
    public d52 listener;
}
