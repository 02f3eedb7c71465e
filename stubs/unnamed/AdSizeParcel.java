// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): the size of an ad.
package unnamed;

public class AdSizeParcel {
}
