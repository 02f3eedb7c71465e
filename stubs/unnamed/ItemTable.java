// Stand-in for the table of extra items Preferences kind 9 adds before its source's list: the slot array, the
// position of the last entry (negative when empty) and the entry at a position.
package unnamed;

public class ItemTable {
    public Object[] slots = new Object[0];
    public int position = -1;

    public Object entryAt(Object[] slots, int position) {
        return slots[position];
    }
}
