/*
 * Returns the next RoutingSelection for a ticked or unticked launcher app. It edits a copy of the
 * applications list and passes that copy to RoutingSelection.copy, so this code leaves the input's
 * list unchanged.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/** Adds (checked) or removes a picked launcher app in a selection's applications (kind 5, FilterViewModel.toggleSite). */
public final class SiteMutation implements Function1 {
    public final boolean checked;
    public final SiteEntry entry;
    public final int kind;

    public SiteMutation(boolean checked, SiteEntry entry, int kind) {
        this.checked = checked;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        RoutingSelection selection = (RoutingSelection) value;
        ArrayList<String> applications = new ArrayList<>(selection.applications);
        // The contains check means a repeated tick adds no duplicate; unticking removes one match
        // and ignores an id that is absent.
        if (checked) {
            if (!applications.contains(entry.id)) {
                applications.add(entry.id);
            }
        } else {
            applications.remove(entry.id);
        }
        return RoutingSelection.copy(selection, null, null, applications, null, 0);
    }
}
