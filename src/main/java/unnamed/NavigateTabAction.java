/*
 * Navigation action naming one TabId as its destination, with equality, hashing and text all based
 * on that tab.
 */
package unnamed;

public final class NavigateTabAction implements NavigationAction {
    public final TabId tab;

    public NavigateTabAction(TabId tabId) {
        // Rejects a null tab with a NullPointerException.
        tabId.getClass();
        this.tab = tabId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateTabAction)) {
            return false;
        }
        // Tabs are compared by reference.
        return this.tab == ((NavigateTabAction) obj).tab;
    }

    @Override
    public final int hashCode() {
        return this.tab.hashCode();
    }

    @Override
    public final String toString() {
        TabId tabId = this.tab;
        // Yields for example NavigateTab(tab=X) for a tab whose string form is X.
        StringBuilder stringBuilder = new StringBuilder("NavigateTab(tab=");
        stringBuilder.append(tabId);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
