/*
 * Supplies generation, millisecond timing and local-prefix values for a managed peer, and checks
 * its source JSON against a key hash.
 */
package mobile;

public interface ManagedPeerOwner {
    String managedPeerGeneration() ;

    long managedPeerLifetimeMillis() ;

    long managedPeerLookupMillis();

    String managedPeerLocalPrefixesJSON();

    void verifyManagedPeerSource(String sourceJSON, String localIssuancePublicKeyHash);
}
