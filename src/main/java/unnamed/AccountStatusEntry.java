package unnamed;

/** A device as the other version's device list holds it (SwitchedCallback case 4 drops the removed one by id). */
public class AccountStatusEntry {
    public String id;

    public AccountStatusEntry(String id) {
        this.id = id;
    }
}
