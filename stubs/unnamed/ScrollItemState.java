// Stand-in for RecyclerView's State as scrollbar metrics read it: the item count.
package unnamed;

public interface ScrollItemState {
    int getItemCount();
}
