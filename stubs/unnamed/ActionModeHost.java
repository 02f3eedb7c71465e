// Stand-in for Compose UI's text toolbar as DispatchRunnable kind 3 (which nothing here builds) hides it.
package unnamed;

import android.view.ActionMode;

public class ActionModeHost {
    public ActionMode actionMode;
}
