// Stand-in for a crypto library's services registrar entry that its signers look up first (AppUtils.verifySignature);
// the JDK verifier needs nothing from it.
package unnamed;

public class CryptoProvider {
}
