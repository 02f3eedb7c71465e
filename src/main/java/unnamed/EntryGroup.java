package unnamed;

import java.util.Set;

/** The other version's group of catalog entries: its members and whether they are restricted until unlocked. */
public final class EntryGroup {
    public final Set memberIds;
    public final boolean restricted;

    public EntryGroup(Set memberIds, boolean restricted) {
        this.memberIds = memberIds;
        this.restricted = restricted;
    }
}
