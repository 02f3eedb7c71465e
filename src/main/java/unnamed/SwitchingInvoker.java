/*
 * Supplier that defers building from a ComponentHolder: kind 0 calls createPrimary, and every
 * other kind, including negative values, calls createSecondary, both with the stored owner.
 */
package unnamed;

public final class SwitchingInvoker implements Supplier {
    public final int kind;
    public final yads.ComponentHolder owner;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return yads.ComponentHolder.createPrimary(this.owner);
            default:
                return yads.ComponentHolder.createSecondary(this.owner);
        }
    }

    public SwitchingInvoker(yads.ComponentHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
