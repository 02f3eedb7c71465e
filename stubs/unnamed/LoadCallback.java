// Stand-in for the ads SDK's callback that completes an ad load (Google Mobile Ads, not served here).
package unnamed;

public interface LoadCallback {
    void complete(Object result);
}
