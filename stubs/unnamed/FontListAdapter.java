// Stand-in for Compose UI text's FontListFontFamilyTypefaceAdapter: its cache and loading scope.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class FontListAdapter {
    public TypefaceCache cache;
    public CoroutineScope scope;
}
