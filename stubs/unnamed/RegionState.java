// RegionState stands in for the observable state holder its callers read and write (Compose's MutableState,
// named here by the files that keep a region, a screen or a flag in it): a value to get and set.
package unnamed;

public interface RegionState extends ValueHolder3 {
    Object getValue();

    void setValue(Object value);
}
