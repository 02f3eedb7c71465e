// Stand-in for Compose UI's NodeChain tail: the sentinel node every modifier chain ends at.
package unnamed;

public class TailNode extends ChainNode {
}
