// Stand-in for Compose foundation's consumed-insets holder (TaggedInvoker kind 6, which nothing here builds).
package unnamed;

public class SpacingState {
    public Spacing value;

    public void update(Spacing spacing) {
        this.value = spacing;
    }
}
