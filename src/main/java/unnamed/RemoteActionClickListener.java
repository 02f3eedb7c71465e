/*
 * Menu item click handler that sends the PendingIntent of a given RemoteAction.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction remoteAction) {
        this.action = remoteAction;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        RemoteAction remoteAction = this.action;
        AppHelpers.sendPendingIntent(remoteAction.getActionIntent());
        // Returning true marks the click as consumed, so the menu does not pass it on.
        return true;
    }
}
