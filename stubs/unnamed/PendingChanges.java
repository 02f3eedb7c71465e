// Stand-in for Compose runtime's pending group changes (Pending) the composer sets aside while inserting movable
// content (SwitchedCallback case 23).
package unnamed;

public class PendingChanges {
}
