// Stand-in for Media3's AV1 parser's "not supported" exception: a frame header it does not parse.
package unnamed;

public final class UnsupportedFrameException extends Exception {
    public UnsupportedFrameException() {
        super();
    }
}
