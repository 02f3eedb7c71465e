/*
 * A Provider2 whose mode picks which value get() takes from the shared SupplierOwner. Mode 0 gives
 * the primary item, mode 1 the label, mode 2 a new value from create(), and any other mode the
 * secondary item. Primary and secondary pass through requireNonNull; the label is cast and
 * returned unchecked.
 */
package unnamed;

public final class FieldSupplier2 implements Provider2 {
    public final int mode;
    public final SupplierOwner owner;

    public FieldSupplier2(SupplierOwner supplierOwner, int i) {
        this.mode = i;
        this.owner = supplierOwner;
    }

    /**
     * Returns the same value as mode 0, whatever this instance's mode is.
     */
    public PrimaryItem getPrimary() {
        PrimaryItem primaryItem = (PrimaryItem) this.owner.primary;
        NonNullChecks.requireNonNull(primaryItem);
        return primaryItem;
    }

    /**
     * Returns the same value as the default mode, whatever this instance's mode is.
     */
    public SecondaryItem getSecondary() {
        SecondaryItem secondaryItem = (SecondaryItem) this.owner.secondary;
        NonNullChecks.requireNonNull(secondaryItem);
        return secondaryItem;
    }

    @Override
    public final Object get() {
        int i = this.mode;
        SupplierOwner supplierOwner = this.owner;
        switch (i) {
            case 0:
                PrimaryItem primaryItem = (PrimaryItem) supplierOwner.primary;
                NonNullChecks.requireNonNull(primaryItem);
                return primaryItem;
            case 1:
                return (String) supplierOwner.label;
            case 2:
                return supplierOwner.create();
            default:
                SecondaryItem secondaryItem = (SecondaryItem) supplierOwner.secondary;
                NonNullChecks.requireNonNull(secondaryItem);
                return secondaryItem;
        }
    }
}
