// Stand-in for Compose UI window's PopupProperties as the material3 tooltip hands them to Popup (so.a's properties):
// isPersistent kept.
package unnamed;

public class PopupProperties {
    public final boolean isPersistent;

    public PopupProperties(boolean isPersistent) {
        this.isPersistent = isPersistent;
    }
}
