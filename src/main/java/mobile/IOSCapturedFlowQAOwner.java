/*
 * Supplies identifying strings and prefix JSON for a captured-flow QA run, and checks report JSON
 * against them.
 */
package mobile;

public interface IOSCapturedFlowQAOwner {
    String operatingSystemVersion();

    String catalogCodeSHA256();

    String catalogCodeRecipe();

    String lifetimeID();

    String localPrefixesJSON();

    void verifyCapturedFlowQALifetime(String reportJSON);

    void verifyInitialCapturedFlowPath(String reportJSON);
}
