/*
 * Host callback contract for iOS that extends RoutingApplicationOwner: each inherited callback is
 * restated with @Override and an unchanged signature, and one iOS-specific provider check is
 * added.
 */
package mobile;

public interface RoutingIOSOwner extends RoutingApplicationOwner {
    @Override
    String namespaceID();
    @Override
    String authorityJSON();
    @Override
    String activeCatalogHash();
    @Override
    String seenCatalogJSON();
    @Override
    String loadInputs(String slot);
    @Override
    void storeInputs(String inputsJSON);
    @Override
    void verifyCaptureNamespace(String namespace);
    @Override
    RoutingProtectedCompanion acquireRoutingCompanion(String namespace, String token);
    @Override
    void verifyRoutingStart(String transactionID, String namespace);
    @Override
    void verifyApplication(String transactionID, String namespace, String appHash);
    @Override
    void verifyRoutingInstalled(String transactionID, String namespace);
    @Override
    void verifyRoutingProbe(String transactionID, String status);
    /**
     * The only member not inherited; it receives the provider as a plain string.
     */
    void verifyIOSProvider(String provider);
}
