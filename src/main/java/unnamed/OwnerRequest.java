package unnamed;

/**
 * A routing request whose predecessor owner is to be cleaned up (DispatchTask kind 16).
 */
public final class OwnerRequest {
    public final OwnerRecord owner;

    public OwnerRequest(OwnerRecord owner) {
        this.owner = owner;
    }
}
