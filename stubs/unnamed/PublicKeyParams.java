// Stand-in for a crypto library's Ed25519 public key parameters: the raw 32-byte key.
package unnamed;

public final class PublicKeyParams {
    public final byte[] key;

    public PublicKeyParams(byte[] key) {
        this.key = key.clone();
    }
}
