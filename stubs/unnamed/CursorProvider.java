// Stand-in for Compose foundation's SelectionManager as the handle position (TaskAction kind 3) reads it.
package unnamed;

public interface CursorProvider {
    AnchorSelection currentSelection();

    SelectionMode selectionMode();
}
