// Stand-in for Compose runtime's composer as SwitchedCallback case 23 (inserting movable content) saves and restores
// its state around the insert: the scope state, the current slot value, the group offsets and the pending changes.
package unnamed;

public class SlotComposer {
    public ScopeState scopeState = new ScopeState();
    public SlotValue slotValue;
    public int[] offsets;
    public PendingChanges pending;
}
