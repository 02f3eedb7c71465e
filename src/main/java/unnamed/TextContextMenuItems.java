/*
 * Lists the text context menu actions, each holding a key, a label string resource and a drawable
 * attribute; the fields are named b, c and d.
 */
package unnamed;

import android.os.Build;

import com.lanbemex.vpn.R;

public enum TextContextMenuItems {
    Cut(CardDividerHelpers.h, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(CardDividerHelpers.i, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(CardDividerHelpers.j, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(CardDividerHelpers.k, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    /**
     * On SDK 26 and lower, Autofill uses the app's own label string instead of the platform one,
     * and it has no drawable (0).
     */
    Autofill(CardDividerHelpers.l, Build.VERSION.SDK_INT <= 26 ? R.string.androidx_compose_foundation_autofill : android.R.string.autofill, 0);

    public final Object b;
    public final int c;
    public final int d;

    TextContextMenuItems(Object key, int label, int drawable) {
        this.b = key;
        this.c = label;
        this.d = drawable;
    }
}
