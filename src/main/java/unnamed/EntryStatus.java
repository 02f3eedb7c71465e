package unnamed;

/** The other version's status of a catalog entry (SwitchLambda kind 27). */
public interface EntryStatus {
}
