package unnamed;

/** The other version's picker event: a client name was chosen (TaskDispatcher kind 0). */
public final class NameAction {
    public final String name;

    public NameAction(String name) {
        this.name = name;
    }
}
