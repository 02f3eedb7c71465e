/*
 * Forwards each dialog dismissal to yads.t81.a, passing the dismissed dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogDismissHandler implements DialogInterface.OnDismissListener {
	@Override
	public final void onDismiss(final DialogInterface dialog) {
		yads.t81.a(dialog);
	}
}
