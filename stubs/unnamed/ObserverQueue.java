// Stand-in for Compose foundation's BringIntoViewRequestPriorityQueue as SwitchedCallback case 19 reads it: the
// vector of pending bring-into-view requests.
package unnamed;

public class ObserverQueue {
    public final VectorNode vector = new VectorNode();
}
