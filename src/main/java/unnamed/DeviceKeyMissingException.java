package unnamed;

/** The keystore holds no device login key under the alias: the device has to sign in again. */
public final class DeviceKeyMissingException extends IllegalStateException {
    public DeviceKeyMissingException(String message) {
        super(message);
    }
}
