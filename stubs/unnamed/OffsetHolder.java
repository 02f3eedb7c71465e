// Stand-in for a Compose layout's offset holder (ValueThunk kind 10 resets it): the offset now applied.
package unnamed;

public final class OffsetHolder {
    public float offset;
}
