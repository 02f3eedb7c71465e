// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): gives an ad web view the country code.
package unnamed;

public interface CountryCodeProvider {
}
