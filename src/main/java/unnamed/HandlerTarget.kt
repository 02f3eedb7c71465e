package unnamed

/** What an ItemHandler acts on for an item (the merged collector's last kind). */
interface HandlerTarget
