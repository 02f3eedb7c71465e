package unnamed;

/**
 * What an AccountLoadModel's selection flow yields (VpnTaskCoroutine body 3): its kind, "account" for an account.
 */
public final class Selection {
    public final String kind;

    public Selection(String kind) {
        this.kind = kind;
    }
}
