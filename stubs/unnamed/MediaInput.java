// Stand-in for media3's ExtractorInput (o47) as the WAV header helpers read it (AppUtils): peek bytes without
// consuming them, and skip bytes.
package unnamed;

public interface MediaInput {
    void peekFully(byte[] target, int offset, int length);

    void skipFully(int length);
}
