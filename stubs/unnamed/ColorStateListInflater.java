// Stand-in for androidx.core's ColorStateListInflaterCompat.createFromXml: the framework's inflater.
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class ColorStateListInflater {
    private ColorStateListInflater() {}

    public static ColorStateList inflate(Resources resources, XmlResourceParser parser, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        // The framework parser is used here. androidx's compat inflater parses the XML itself.
        return ColorStateList.createFromXml(resources, parser, theme);
    }
}
