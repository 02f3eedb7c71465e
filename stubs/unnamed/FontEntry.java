// Stand-in for AndroidX's FontsContractCompat.FontInfo: the font file's uri and the provider's result code.
package unnamed;

import android.net.Uri;

public class FontEntry {
    public Uri path;
    public int resultCode;
}
