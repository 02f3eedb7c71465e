package unnamed;

/**
 * The other version's routing transaction step that applies the profile and records it in applied
 * (RoutingApplyCoroutine hands it to the transaction runner, which nothing here builds); its body was
 * not recovered.
 */
public final class ApplyStep {
    public final Object applied;
    public final Object owner;
    public final String json;
    public final Object profile;
    public final Object completion;

    public ApplyStep(Object applied, Object owner, String json, Object profile, Object completion) {
        this.applied = applied;
        this.owner = owner;
        this.json = json;
        this.profile = profile;
        this.completion = completion;
    }
}
