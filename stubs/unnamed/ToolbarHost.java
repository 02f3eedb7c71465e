// Stand-in for the host a toolbar node asks to update the toolbar (Preferences kind 22).
package unnamed;

public interface ToolbarHost {
}
