// Stands in for com.android.billingclient.api.BillingResult (Google Play Billing is not served):
// a response code (0 OK, 1 user cancelled, -3 timeout...) and its message.
package unnamed;

public final class BillingResult {
    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
