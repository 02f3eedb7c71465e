// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): told of an ad event (impression, parsed response, load request).
package unnamed;

public interface ImpressionListener {
    void onEvent();
}
