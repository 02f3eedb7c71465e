package unnamed

import mobile.RoutingJournal

/** The core's routing journal the routing opened: the committed plan and the stored inputs. */
class RoutingJournalHandle(@JvmField val journal: RoutingJournal)
