/*
 * Shows a menu popup anchored to a view, creating the popup on the first show and reusing it
 * afterwards. The popup type depends on the smaller side of the screen. When a location is
 * available, show sets the offsets and an epicenter rectangle around that point.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.lanbemex.vpn.R;

public final class ListPopupHelper {
    public final Context context;
    public final MenuModel adapter;
    public final View anchorView;
    public boolean forceShowIcon;
    public final int popupMaxWidth;
    public MenuPopup popupMenu;
    public PopupWindow.OnDismissListener dismissListener;
    /**
     * 8388611 equals Gravity.START.
     */
    public int gravity = 8388611;
    public final PopupDismissRelay itemClickListener = new PopupDismissRelay(this);

    public ListPopupHelper(Context context, MenuModel adapter, View anchorView, int maxWidth) {
        this.context = context;
        this.adapter = adapter;
        this.anchorView = anchorView;
        this.popupMaxWidth = maxWidth;
    }

    public final void show(int i, int y, boolean locationAvailable, boolean showTitle) {
        MenuPopup popup;
        MenuPopup existing = this.popupMenu;
        Context context = this.context;
        View view = this.anchorView;
        // Settings such as forceShowIcon and gravity are applied only here, at creation, so
        // changing them after the first show does not reach the existing popup.
        if (existing == null) {
            Display display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            // The smaller of the real screen width and height, in pixels, is compared with the
            // cascading threshold dimension; a 1080 by 2400 screen gives 1080.
            int min = Math.min(point.x, point.y);
            int minCascadingWidth = context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width);
            final MenuModel adapter = this.adapter;
            // Wide enough screens get cascading submenus
            if (min >= minCascadingWidth) {
                popup = new CascadingPopup(context, view, this.popupMaxWidth);
            } else {
                popup = new StandardPopup(context, adapter, view, this.popupMaxWidth);
            }
            popup.addMenu(adapter);
            popup.setOnDismissListener(this.itemClickListener);
            popup.setAnchorView(view);
            popup.setForceShowIcon(this.forceShowIcon);
            popup.setGravity(this.gravity);
            this.popupMenu = popup;
        }
        final MenuPopup current = this.popupMenu;
        current.setShowTitle(showTitle);
        if (locationAvailable) {
            // Masking with 7 keeps the horizontal gravity bits, and 5 is right; in that case the x
            // offset moves left by the anchor width, so i 300 with width 100 becomes 200.
            int menuGravity = Gravity.getAbsoluteGravity(this.gravity, view.getLayoutDirection()) & 7;
            if (menuGravity == 5) {
                i -= view.getWidth();
            }
            current.setHorizontalOffset(i);
            current.setVerticalOffset(y);
            // The inset is half of 48 dp in pixels; at density 2 it is 48, so i 200 and y 100 give
            // an epicenter rectangle from 152,52 to 248,148.
            int inset = (int) ((48 * context.getResources().getDisplayMetrics().density) / 2.0f);
            current.epicenterBounds = new Rect(i - inset, y - inset, i + inset, inset + y);
        }
        current.show();
    }
}
