package unnamed

/** The registry of network leases the other version's routing controller is given; it holds it without calling it. */
interface LeaseRegistry
