/*
 * Pairs an entry's name, type and options with two EntryCallback objects bound to it (variants 0
 * and 1) and a mutable state field.
 */
package unnamed;

public final class ResourceEntry {

    public final String name;
    public final EntryType type;
    public final EntryOptions options;
    public final EntryCallback onStart = new EntryCallback(this, 0);
    public final EntryCallback onStop = new EntryCallback(this, 1);
    public EntryState state;

    public ResourceEntry(String name, EntryType type, EntryOptions options) {
        this.name = name;
        this.type = type;
        this.options = options;
    }
}
