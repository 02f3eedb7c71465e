package unnamed

/** An item handed to an ItemHandler together with the target it acts on. */
interface HandledItem
