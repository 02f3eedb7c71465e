package unnamed;

/**
 * A switch of the tunnel to another account's connection; kind 17 of SwitchLambda starts the VPN service
 * with its payload, the config the START intent carries.
 */
public final class AccountSwitchRequest {
    public final String payload;

    public AccountSwitchRequest(String payload) {
        this.payload = payload;
    }
}
