// Stand-in for Compose UI's API 35 autofill helper (notifies the AutofillManager of fillable data): no
// autofill service runs here, so there is no one to notify.
package unnamed;

public final class PlatformApi35 {
    public static void notifyFillable() {
    }
}
