package unnamed;

/**
 * The owner of a saved-state registry as SwitchSupplier opcode 3 reads it (controller, whose
 * providers it unregisters). Nothing in this version makes one: the plain type those lines need.
 */
public final class RestoreOwner {
    public final SavedStateController controller;

    public RestoreOwner(SavedStateController controller) {
        this.controller = controller;
    }
}
