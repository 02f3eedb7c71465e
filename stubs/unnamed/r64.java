// Stand-in for androidx.compose.material3's tooltip PopupPositionProvider: where the tooltip goes (above the
// anchor); isPersistent kept.
package unnamed;

public class r64 {
    public final boolean isPersistent;

    public r64(boolean isPersistent) {
        this.isPersistent = isPersistent;
    }
}
