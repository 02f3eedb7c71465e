// Stand-in for the key of Compose runtime's movable content (MovableContentStateReference) SwitchedCallback case 23
// sets while inserting.
package unnamed;

public class SlotKey {
}
