// SecondaryFrameProperties stands in for a second semantics delegated-property table of Compose UI as
// LambdaDispatcher kind 17 reads it (its first entry is read and not used).
package unnamed;

public final class SecondaryFrameProperties {
    public static final PropertyRef[] properties = new PropertyRef[1];

    private SecondaryFrameProperties() {}
}
