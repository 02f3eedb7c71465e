// Stand-in for the slot table (reader) Compose runtime's composer inserts movable content from (SwitchedCallback
// case 23).
package unnamed;

public class SlotValue {
}
