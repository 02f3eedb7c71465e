// ConstLambda stands in for Compose UI's PopupProperties under the name SubscriptionMenuKt gives it (built with
// its flags); the stand-in popup applies none of them.
package unnamed;

public final class ConstLambda {
    public final int flags;

    public ConstLambda(int flags) {
        this.flags = flags;
    }
}
