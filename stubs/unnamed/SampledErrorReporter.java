// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): reports an error with a sampling rate.
package unnamed;

public interface SampledErrorReporter {
    void reportSampled(Throwable throwable, String message, float sampling);
}
