// SupplierHolder stands in for a library slot that DispatchTask kind 25 gives a supplier.
package unnamed;

public class SupplierHolder {
    public Supplier supplier;
}
