/*
 * Callbacks a platform host supplies for routing: namespace and allocation path, authority and
 * catalog data, slot-keyed inputs, a checkpoint read and an advance from an expected hash to a
 * next one, a protected companion, and verification hooks keyed by transaction ID.
 */
package mobile;

public interface RoutingPlatformOwner {
    String namespaceID();
    String allocationPath();
    String authorityJSON();
    String activeCatalogHash();
    String seenCatalogJSON();
    String loadInputs(String slot);
    void storeInputs(String inputsJSON);
    void verifyCaptureNamespace(String namespace);
    void authorizeInitialization();
    String loadCheckpoint();
    void advanceCheckpoint(String expectedHash, String nextHash);
    RoutingProtectedCompanion acquireRoutingCompanion(String namespace, String token);
    void verifyRoutingStart(String transactionID, String namespace);
    void verifyApplication(String transactionID, String namespace, String appHash);
}
