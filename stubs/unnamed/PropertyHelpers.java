// Stand-in for Compose UI's SemanticsPropertiesKt as the merged semantics blocks call it: applyValue(receiver, role) is
// the role setter, apply(receiver) is heading(), and properties are the delegated semantics properties (the flag
// property at index 5).
package unnamed;

import kotlin.Unit;

public final class PropertyHelpers {
    private PropertyHelpers() {}

    public static final PropertyRef[] properties = new PropertyRef[6];

    public static void applyValue(PropertyReceiver receiver, int role) {
        receiver.set(PropertyKeys.role, new SemanticsRole(role));
    }

    public static void apply(PropertyReceiver receiver) {
        receiver.set(PropertyKeys.heading, Unit.INSTANCE);
    }
}
