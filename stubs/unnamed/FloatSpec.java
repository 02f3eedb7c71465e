// Stand-in for the R8-merged object DeviceLoginHelper.SPEC_TWENTY_FIVE (kind 25); its one caller holds it as a
// callback list.
package unnamed;

public final class FloatSpec extends CallbackList {
    public final int kind;

    public FloatSpec(int kind) {
        this.kind = kind;
    }
}
