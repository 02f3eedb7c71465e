// Stand-in for Compose UI's SemanticsConfiguration: the properties, whether the node merges its descendants and
// whether it clears their semantics.
package unnamed;

public final class SemanticsInfo {
    public PropertyMap props = new PropertyMap();
    public boolean mergeDescendants;
    public boolean clearingSemantics;

    public SemanticsInfo copy() {
        SemanticsInfo c = new SemanticsInfo();
        c.mergeDescendants = mergeDescendants;
        c.clearingSemantics = clearingSemantics;
        c.mergeFrom(this);
        return c;
    }

    /** Adds the other configuration's properties that this one does not have. */
    public void mergeFrom(SemanticsInfo other) {
        PropertyMap p = other.props;
        for (int i = 0; i < p.keys.length; i++) {
            Object k = p.keys[i];
            if (k != null && props.get(k) == null) props.set(k, p.values[i]);
        }
    }
}
