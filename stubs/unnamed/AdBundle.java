// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): the extra values handed to a new ad web view.
package unnamed;

public class AdBundle {
}
