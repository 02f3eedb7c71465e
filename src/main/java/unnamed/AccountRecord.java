package unnamed;

/**
 * The other version's account state as DispatchTask kind 4 copies it with a new bootstrap config. Nothing in this
 * version builds one (AccountState is this version's): the plain type those lines need.
 */
public final class AccountRecord {
    public final BootstrapConfig config;

    public AccountRecord(BootstrapConfig config) {
        this.config = config;
    }

    /** The data-class copy as the compiled callers call it: only the config (argument 6) is taken unless bit 5 of mask is set. */
    public static AccountRecord copy(AccountRecord source, Object a0, Object a1, Object a2, Object a3, Object a4,
            BootstrapConfig config, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12,
            long a13, Object a14, Object a15, int mask) {
        return new AccountRecord((mask & 32) != 0 ? source.config : config);
    }
}
