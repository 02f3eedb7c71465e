// Stand-in for the proxy engine's soldaren.ConnectionOwner (gomobile binding, not served here).
package soldaren;

/** The owner of a connection, as the platform answers findConnectionOwner. */
public final class ConnectionOwner {
    // -1 when the owner is not resolved
    private int userId;
    private String myWayOwnerPlatform = "";
    private String myWayOwnerIdentity = "";
    private String myWayOwnerUserScope = "";
    private boolean myWayOwnerVerified;

    public ConnectionOwner() {}

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setMyWayOwnerPlatform(String platform) {
        this.myWayOwnerPlatform = platform;
    }

    public void setMyWayOwnerIdentity(String identity) {
        this.myWayOwnerIdentity = identity;
    }

    public void setMyWayOwnerUserScope(String userScope) {
        this.myWayOwnerUserScope = userScope;
    }

    public void setMyWayOwnerVerified(boolean verified) {
        this.myWayOwnerVerified = verified;
    }
}
