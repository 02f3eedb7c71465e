// Stand-in for a crypto library's Ed25519 signer in verify mode: the message is collected, then checked against a
// 64-byte signature and a raw public key with the JDK's Ed25519 (the key in its X.509 form).
package unnamed;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

public final class SignatureVerifier {
    /** The X.509 SubjectPublicKeyInfo prefix of an Ed25519 key (OID 1.3.101.112). */
    private static final byte[] X509_PREFIX = {0x30, 0x2a, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x70, 0x03, 0x21, 0x00};

    private final ByteArrayOutputStream message = new ByteArrayOutputStream();

    public void reset() {
        message.reset();
    }

    public void write(byte[] data, int offset, int length) {
        message.write(data, offset, length);
    }

    public boolean verify(PublicKeyParams key, byte[] signature) throws GeneralSecurityException {
        byte[] encoded = new byte[X509_PREFIX.length + key.key.length];
        System.arraycopy(X509_PREFIX, 0, encoded, 0, X509_PREFIX.length);
        System.arraycopy(key.key, 0, encoded, X509_PREFIX.length, key.key.length);
        PublicKey publicKey = KeyFactory.getInstance("Ed25519").generatePublic(new X509EncodedKeySpec(encoded));
        Signature verifier = Signature.getInstance("Ed25519");
        verifier.initVerify(publicKey);
        verifier.update(message.toByteArray());
        return verifier.verify(signature);
    }
}
