package unnamed;

public abstract class Base64Constants {

    /**
     * Assigned once in the static block, so any read sees the finished standard alphabet.
     */
    public static final byte[] standardAlphabet;

    static {
        // Reading the shared instance makes sure its class is initialized first.
        ByteEncoding instance = ByteEncoding.INSTANCE;
        // Standard 64-symbol alphabet, with '+' and '/' for values 62 and 63.
        standardAlphabet =
                Base64Alphabets.alphabetOf(
                                "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/")
                        .bytes;
        Base64Alphabets.alphabetOf(
                "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
