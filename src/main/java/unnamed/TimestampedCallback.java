/*
 * Callback taking a device timestamp in microseconds together with an audio buffer.
 */
package unnamed;

public interface TimestampedCallback {
    public void invoke(long deviceTimestampMicros, Buffer2 audioBuffer);
}
