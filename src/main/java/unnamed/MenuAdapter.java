/*
 * List adapter that shows the items of a menu, each in an inflated ListMenuItemView. It can hide
 * one item by index and places a group divider wherever an item's group differs from the group of
 * the row above. Every data change resets the hidden index before the list is told to refresh.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuAdapter extends BaseAdapter {

    public boolean forceShowIcon;

    public final qc3 menu;
    public final LayoutInflater inflater;
    public final int itemLayoutRes;

    /**
     * A value of -1 means no item is hidden. resetSkipIndex restores -1, so a hidden index lasts
     * only until the next reset or data change.
     */
    public int skipIndex = -1;

    public MenuAdapter(final qc3 menu, final LayoutInflater inflater, final int itemLayoutRes) {
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayoutRes = itemLayoutRes;
        this.resetSkipIndex();
    }

    @Override
    public final int getCount() {
        final ArrayList visibleItems = this.menu.h();
        if (this.skipIndex < 0) {
            return visibleItems.size();
        }
        return visibleItems.size() - 1;
    }

    @Override
    public final vc3 getItem(final int position) {
        final ArrayList items = this.menu.h();
        // Positions at or past the hidden index shift up by one. With skipIndex 2, positions 0 and
        // 1 map to items 0 and 1, and position 2 maps to item 3.
        final int realPosition = (this.skipIndex < 0 || position < this.skipIndex) ? position : position + 1;
        return (vc3) items.get(realPosition);
    }

    @Override
    public final long getItemId(final int position) {
        return position;
    }

    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        View view = convertView;
        if (convertView == null) {
            view = this.inflater.inflate(this.itemLayoutRes, parent, false);
        }
        final int currentGroup = this.getItem(position).b;
        // The first row compares its group with itself, so it never gets a divider.
        final int nextGroup = position - 1 >= 0 ? this.getItem(position - 1).b : currentGroup;
        final boolean divider = this.menu.i() && currentGroup != nextGroup;
        // The cast requires that itemLayoutRes inflates a ListMenuItemView.
        final ListMenuItemView itemView = (ListMenuItemView) view;
        itemView.setGroupDividerEnabled(divider);
        if (forceShowIcon) {
            itemView.setForceShowIcon(true);
        }
        itemView.a(this.getItem(position));
        return view;
    }

    public final void resetSkipIndex() {
        this.menu.getClass();
        this.skipIndex = -1;
    }

    @Override
    public final void notifyDataSetChanged() {
        this.resetSkipIndex();
        super.notifyDataSetChanged();
    }
}
