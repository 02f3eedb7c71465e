package unnamed

/** A provisioning of the other version's service that is already pending; a new request is handed it back. */
open class ProvisioningState
