// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): a real-time-bidding response, with the ad size it asks for.
package unnamed;

public class RtbResponse {
    public Object size;
}
