// Stand-in for the composer state SwitchedCallback case 23 switches while inserting movable content: the content key
// in force and whether reads are tracked.
package unnamed;

public class ScopeState {
    public SlotKey key;
    public boolean enabled;
}
