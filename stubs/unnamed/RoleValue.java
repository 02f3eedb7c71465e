// Stand-in for Compose UI autofill's ContentDataType: the Android autofill type it stands for.
package unnamed;

public final class RoleValue {
    public final Integer type;

    public RoleValue(int type) {
        this.type = type;
    }
}
