package unnamed;

/** The other version's change with its payload (TaskAction kind 5). */
public class ChangeEvent {
    public ValueEvent payload;
}
