/*
 * Callback that takes a value byte array and an aggregation byte array in one call.
 */
package unnamed;

public interface ByteArrayPairConsumer {
    void accept(byte[] valueBytes, byte[] aggregationBytes);
}
