// Stand-in for the weak-reference slots Preferences kind 23 pairs with its reference queue.
package unnamed;

import java.lang.ref.Reference;

public class ReferenceSlots {
    public final Reference[] slots;

    public ReferenceSlots(Reference[] slots) {
        this.slots = slots;
    }
}
