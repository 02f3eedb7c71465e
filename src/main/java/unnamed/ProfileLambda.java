package unnamed;

/**
 * The other version's routing transaction step that stores the applied profile (RoutingApplyCoroutine
 * hands kind 3 to the transaction runner, which nothing here builds); its body was not recovered.
 */
public final class ProfileLambda {
    public final Object owner;
    public final String json;
    public final Object profile;
    public final Object completion;
    public final int kind;

    public ProfileLambda(Object owner, String json, Object profile, Object completion, int kind) {
        this.owner = owner;
        this.json = json;
        this.profile = profile;
        this.completion = completion;
        this.kind = kind;
    }
}
