/*
 * Declares four operations, each mapping one int value to another int.
 */
package unnamed;

public interface IntTransform {
    int scale(int value);

    int offset(int value);

    int invert(int value);

    int clamp(int value);
}
