package unnamed;

/** The other version's account profile check: its kind ("provisioning" while the account is still being set up). */
public class ProvisioningCheck {
    public String kind;

    public ProvisioningCheck(String kind) {
        this.kind = kind;
    }
}
