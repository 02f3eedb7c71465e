/*
 * Lists the color formats a value can take: unknown, default or YUV.
 */
package unnamed;

public enum ColorFormat {
    UNKNOWN(),
    DEFAULT(),
    YUV()
}
