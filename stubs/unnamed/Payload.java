// Payload stands in for Play services' ConnectionResult: why a service connection failed.
package unnamed;

public final class Payload {
    /** ConnectionResult.SERVICE_MISSING: Play services is not on the device. */
    public static final int SERVICE_MISSING = 1;

    public final int errorCode;

    public Payload(int errorCode) {
        this.errorCode = errorCode;
    }
}
