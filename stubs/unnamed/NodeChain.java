// Stand-in for Compose UI's NodeChain: a layout node's modifier nodes from head to tail.
package unnamed;

public final class NodeChain {
    public final TailNode tail = new TailNode();
    public ChainNode head = tail;
    /** The chain's outermost coordinator (none is made under the stand-in). */
    public Object outerCoordinator;
}
