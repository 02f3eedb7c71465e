/*
 * Callbacks for PlayerItem additions, changes and removals, plus enabled, visible and dismiss
 * notifications.
 */
package unnamed;

public interface PlayerListener {
  void onAdded(PlayerItem item);

  void setEnabled(boolean enabled);

  void onRemoved(PlayerItem item);

  void setVisible(boolean visible);

  void onDismiss();

  void onChanged(PlayerItem item);
}
