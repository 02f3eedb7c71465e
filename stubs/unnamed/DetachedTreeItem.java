// DetachedTreeItem stands in for the library's detached tree entry, which LambdaDispatcher kind 26 filters out.
package unnamed;

public final class DetachedTreeItem implements TreeItem {
}
