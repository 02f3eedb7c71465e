// NodeInfoHolder stands in for an accessibility node-info slot of Compose UI's accessibility delegate.
package unnamed;

public class NodeInfoHolder {
    public Object nodeInfo;

    public void setNodeInfo(Object nodeInfo) {
        this.nodeInfo = nodeInfo;
    }
}
