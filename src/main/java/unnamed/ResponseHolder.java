/*
 * A mutable box for one ResponseData, null until set.
 */
package unnamed;

public final class ResponseHolder {
    public ResponseData response;
}
