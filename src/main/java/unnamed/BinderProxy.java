/*
 * Sends caller-built Parcels to a remote IBinder as synchronous calls and surfaces any exception
 * the remote side wrote into the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class BinderProxy implements sk2, IInterface {
   public final IBinder remote;

   public BinderProxy(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   /**
    * Consumes req: it is recycled along with the reply in every case, so callers must not touch it
    * afterwards. Failures, RemoteException included, leave as unchecked throws.
    */
   public final void transact(Parcel req, int code) {
      try {
         Parcel reply = Parcel.obtain();
         try {
            this.remote.transact(code, req, reply, 0);
            reply.readException();
         } finally {
            req.recycle();
            reply.recycle();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as RemoteException) without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
