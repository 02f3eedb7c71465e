// Options2 stands in for the Play services ad-signals client's options as LoginPoller's third constructor reads
// them: the caller's version code, sent with the request.
package unnamed;

public final class Options2 {
    public final int versionCode;

    public Options2(int versionCode) {
        this.versionCode = versionCode;
    }
}
