/*
 * Application-side contract for routing: reports the catalog hash, authority and namespace,
 * persists inputs JSON, verifies each routing phase against a namespace and catalog hash, and
 * hands out companions.
 */
package mobile;

import android.content.pm.PackageManager;

public interface RoutingApplicationOwner {
    String activeCatalogHash();

    String authorityJSON();

    /**
     * Declares Android's checked NameNotFoundException, so callers must handle a missing package
     * name.
     */
    void verifyApplication(String authorityID, String postureReferenceID, String catalogArtifactSHA256) throws PackageManager.NameNotFoundException;

    String namespaceID();

    void verifyCaptureNamespace(String namespaceID);

    String loadInputs(String name);

    void storeInputs(String inputsJSON);

    void verifyRoutingStart(String namespaceID, String catalogArtifactSHA256);

    void verifyRoutingInstalled(String namespaceID, String catalogArtifactSHA256);

    void verifyRoutingProbe(String namespaceID, String catalogArtifactSHA256);

    String seenCatalogJSON();

    RoutingProtectedCompanion acquireRoutingCompanion(String namespaceID, String companionID);
}
