// TreeItem stands in for a library tree entry as LambdaDispatcher kind 26 filters them.
package unnamed;

public interface TreeItem {
}
