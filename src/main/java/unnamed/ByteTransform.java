/*
 * Maps the part of an input array between start and end to a byte array.
 */
package unnamed;

public interface ByteTransform {
    byte[] transform(byte[] input, int start, int end);
}
