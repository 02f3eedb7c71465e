// Stand-in for Compose UI's DragAndDropEvent: the platform DragEvent it wraps.
package unnamed;

public final class DragEventHolder {
    public final Object event;

    public DragEventHolder(Object event) {
        this.event = event;
    }
}
