/*
 * Runs E1() on a target chosen by kind: kinds 0 and 1 cast the target to se8 and call it directly,
 * while any other kind calls E1() on the c field of an ol8 target.
 */
package unnamed;

public final class DelegatingCallback implements s27 {
    public final int kind;
    public final Object target;

    public DelegatingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.s27
    public final void e() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((se8) target).E1();
                return;
            case 1:
                ((se8) target).E1();
                return;
            default:
                ((ol8) target).c.E1();
                return;
        }
    }
}
