/*
 * Pairs a t49 owner with an ArrayList of entries that starts with the one given entry.
 */
package unnamed;

import java.util.ArrayList;

public final class StringListHolder {
    public final t49 owner;
    public final ArrayList entries;

    public StringListHolder(t49 owner, String entry) {
        this.owner = owner;
        this.entries = new ArrayList();
        this.entries.add(entry);
    }
}
