/*
 * Keeps itself in hostController's listener collection between onStart and onStop. hostController
 * must be set before onStart is called.
 */
package unnamed;

public final class ScopeFragment extends NodeBase implements ScopeNode {
   public HostController hostController;

   @Override
   public final void onStart() {
      this.hostController.listeners.add(this);
   }

   @Override
   public final void onStop() {
      this.hostController.listeners.remove(this);
   }
}
