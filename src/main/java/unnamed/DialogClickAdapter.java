/*
 * A dialog click listener whose action code picks the handler: code 0 forwards the dialog and
 * button to yads.zf0.a, and any other code forwards them to yads.zf0.b.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickAdapter implements DialogInterface.OnClickListener {
    public final int action;

    public DialogClickAdapter(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int button) {
        switch(this.action) {
            case 0: {
                yads.zf0.a(dialog, button);
                return;
            }
        }
        yads.zf0.b(dialog, button);
    }
}
