/*
 * Exposes three integer getters that report a width, a height and a padding.
 */
package unnamed;

public interface SizeProvider {
    int getWidth();

    int getHeight();

    int getPadding();
}
