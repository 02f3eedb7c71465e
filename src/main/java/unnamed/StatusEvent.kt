package unnamed

/** An event a StatusNotifier dispatches to the status it shows. */
interface StatusEvent
