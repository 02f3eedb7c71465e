/*
 * Callback that receives a cipher key and a MAC key together.
 */
package unnamed;

public interface KeysListener {
    void onKeysReady(byte[] cipherKey, byte[] macKey);
}
