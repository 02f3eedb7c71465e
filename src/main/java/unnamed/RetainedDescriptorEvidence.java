package unnamed;

/**
 * A descriptor the other version's routing controller retained for an engine generation (DispatchTask kind 11):
 * the owner, the kind of descriptor and the interface it names. The plain type those lines need.
 */
public final class RetainedDescriptorEvidence {
    public final Object owner;
    public final Object kind;
    public final String descriptor;

    public RetainedDescriptorEvidence(Object owner, Object kind, String descriptor) {
        this.owner = owner;
        this.kind = kind;
        this.descriptor = descriptor;
    }
}
