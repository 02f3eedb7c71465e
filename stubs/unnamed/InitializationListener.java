// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): told when the SDK has initialized.
package unnamed;

public interface InitializationListener {
    void onInitialized();
}
