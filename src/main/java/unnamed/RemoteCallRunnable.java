/*
 * Sends one request to a remote target, but only when the source host currently has a listener.
 * Mode 0 treats source and target as PrimaryListenerHost and EventListenerProxy. Any other mode
 * uses SecondaryListenerHost and ServiceBinderStub, so the objects passed in must match the mode
 * or the casts fail. A RemoteException from sendRequest is logged as a warning and not rethrown.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallRunnable implements RemoteNotifier {
   public final int mode;
   public final zx6 target;
   public final ListenerHost source;

   public RemoteCallRunnable(ListenerHost source, zx6 target, int mode) {
      this.mode = mode;
      this.target = target;
      this.source = source;
   }

   @Override
   public final void notifyRemote() {
      int mode = this.mode;
      zx6 target = this.target;
      ListenerHost source = this.source;
      switch (mode) {
         case 0:
            if (((PrimaryListenerHost)source).listener != null) {
               try {
                  if (false) {
                     throw (RemoteException)null;
                  }

                  EventListenerProxy proxy = (EventListenerProxy)target;
                  proxy.sendRequest(proxy.obtainRequest(), 1);
               } catch (RemoteException e) {
                  ClientLog.warn("#007 Could not call remote method.", e);
               }
            }
            break;
         default:
            if (((SecondaryListenerHost)source).listener != null) {
               try {
                  if (false) {
                     throw (RemoteException)null;
                  }

                  ServiceBinderStub stub = (ServiceBinderStub)target;
                  stub.sendRequest(stub.obtainRequest(), 1);
               } catch (RemoteException e) {
                  ClientLog.warn("#007 Could not call remote method.", e);
               }
            }
      }
   }
}
