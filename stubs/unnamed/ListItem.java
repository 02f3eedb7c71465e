// ListItem stands in for a library list entry as LambdaDispatcher kind 6 filters them.
package unnamed;

public interface ListItem {
}
