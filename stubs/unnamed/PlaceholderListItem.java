// PlaceholderListItem stands in for the library's placeholder list entry, which LambdaDispatcher kind 6 filters out.
package unnamed;

public final class PlaceholderListItem implements ListItem {
}
