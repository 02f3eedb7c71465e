/*
 * Inserts the text of received clipboard-style content into a TextView's Editable. The first item
 * that yields text replaces the current selection, and each later item is added after a newline at
 * the selection end. When content.b() returns 2, the payload is handed back untouched. Otherwise
 * every item is processed and null is returned.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class ContentReceiver {
    public static t31 onReceive(View view, t31 payload) {
        // Level 3 is Log.DEBUG. Checking isLoggable first avoids building the message string when
        // the tag is not enabled.
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        s31 content = payload.a;
        // The payload is returned as-is in this case, so the caller keeps it for other handling.
        if (content.b() == 2) {
            return payload;
        }
        ClipData clip = content.c();
        int flags = content.k();
        // The view must be a TextView whose text is an Editable, or these casts throw
        // ClassCastException.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean inserted = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item itemAt = clip.getItemAt(i);
            // Flag bit 1 selects plain-text coercion; otherwise styled text with its spans is
            // requested.
            CharSequence text = (flags & 1) != 0 ? itemAt.coerceToText(context) : itemAt.coerceToStyledText(context);
            // plain-text mode drops any styling spans
            if ((flags & 1) != 0 && text instanceof Spanned) {
                text = text.toString();
            }
            if (text != null) {
                if (inserted) {
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), text);
                } else {
                    int selectionStart = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    // Min and max order the two ends, so a backward selection still works. The
                    // clamp to 0 covers the -1 that Selection returns when there is no selection.
                    // For example, start 5 and end 2 replace the range 2 to 5.
                    int start = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int end = Math.max(0, Math.max(selectionStart, selectionEnd));
                    // Placing the cursor at the end before replacing means the selection end
                    // follows the inserted text, which is where later items are appended.
                    Selection.setSelection(editable, end);
                    editable.replace(start, end, text);
                    inserted = true;
                }
            }
        }
        // Null is returned even when no item produced any text.
        return null;
    }
}
