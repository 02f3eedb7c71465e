/*
 * Supplier that runs one of six actions on a HostedViewHolder, chosen by the index fixed at
 * construction. It returns Unit for every action except the state snapshot.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import kotlin.Unit;

public final class ViewStateAction implements Supplier {
    public final int index;
    public final HostedViewHolder target;

    public ViewStateAction(HostedViewHolder target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        HostedViewHolder t = this.target;
        switch (i) {
            case 0:
                HolderOps.apply(t);
                return unit;
            case 1:
                t.host.refresh();
                return unit;
            // Index 2 alone returns data: a fresh SparseArray filled with the saved state of the
            // view and its children.
            case 2: {
                SparseArray<Parcelable> array = new SparseArray<>();
                t.view.saveHierarchyState(array);
                return array;
            }
            case 3:
                HostedViewHolder.notifyUpdate(t);
                return unit;
            // Index 4 hands the holder's view to callback.
            case 4: {
                View view = t.view;
                t.callback.invoke(view);
                return unit;
            }
            // Any index other than 0 to 4 passes the view to postHook.
            default: {
                View myView = t.view;
                t.postHook.invoke(myView);
                return unit;
            }
        }
    }
}
