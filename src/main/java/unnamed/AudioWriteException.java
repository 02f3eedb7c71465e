/*
 * Reports a failed audio write, carrying the numeric code, the dda config in use and whether the
 * caller may recover. The message appends the code to a fixed prefix.
 */
package unnamed;

public final class AudioWriteException extends Exception {
    public final boolean recoverable;
    public final int errorCode;
    public final dda config;

    public AudioWriteException(int errorCode, dda config, boolean recoverable) {
        // The builder is sized as the digit count of errorCode plus 25, which is the length of the
        // prefix.
        super(OutlinedCallHelpers.k(errorCode, "AudioTrack write failed: ", new StringBuilder(String.valueOf(errorCode).length() + 25)));
        this.recoverable = recoverable;
        this.errorCode = errorCode;
        this.config = config;
    }
}
