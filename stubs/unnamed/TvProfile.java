// TvProfile stands in for the library's TV device profile that LambdaDispatcher kind 22 picks on a leanback device.
package unnamed;

public final class TvProfile {
    public static final TvProfile standard = new TvProfile();

    private TvProfile() {}
}
