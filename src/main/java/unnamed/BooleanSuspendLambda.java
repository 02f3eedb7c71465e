/*
 * Suspend lambda of three arguments with two behaviours chosen by variant. invoke builds a fresh
 * instance bound to the given continuation, stores the boolean and the other argument in flag and
 * payload, and runs invokeSuspend at once, which returns without suspending. Variant 0 takes a
 * boolean and a ConnectionNotice and returns an ArmResult of that boolean and whether the notice
 * is a DisconnectedNotice. Any other variant takes a DeviceSnapshot and a boolean and returns a
 * copy of the snapshot with the boolean as its last constructor argument.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class BooleanSuspendLambda extends SuspendBlock implements ComposableFunction {
   /**
    * Filled in by invoke on the new instance before invokeSuspend reads it.
    */
   public boolean flag;
   /**
    * Holds a ConnectionNotice in variant 0 and a DeviceSnapshot in every other variant.
    */
   public Object payload;
   public final int variant;

   public BooleanSuspendLambda(int arity, kotlin.coroutines.Continuation completion, int variant) {
      super(arity, completion);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      int variant = this.variant;
      Unit unit = UnitValue.INSTANCE;
      switch (variant) {
         case 0:
            {
               // The argument order differs between the branches: here the boolean is first, while
               // in the default branch it is second.
               boolean booleanValue = (Boolean) p1;
               ConnectionNotice notice = (ConnectionNotice) p2;
               kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) p3;
               BooleanSuspendLambda lambda = new BooleanSuspendLambda(3, completion, 0);
               lambda.flag = booleanValue;
               lambda.payload = notice;
               return lambda.invokeSuspend(unit);
            }
         default:
            {
               DeviceSnapshot snapshot = (DeviceSnapshot) p1;
               boolean booleanValue = (Boolean) p2;
               kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) p3;
               BooleanSuspendLambda lambda = new BooleanSuspendLambda(3, completion, 1);
               lambda.payload = snapshot;
               lambda.flag = booleanValue;
               return lambda.invokeSuspend(unit);
            }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.variant) {
         case 0:
            {
               boolean flag = this.flag;
               ConnectionNotice notice = (ConnectionNotice) this.payload;
               // Rethrows if the incoming result carries a failure, before any value is built.
               Coroutines.throwOnFailure(result);
               Boolean flagValue = flag;
               // Example: flag true with a DisconnectedNotice gives ArmResult(true, true), and
               // flag true with any other notice gives ArmResult(true, false).
               Boolean disconnected = notice instanceof DisconnectedNotice;
               return new ArmResult(flagValue, disconnected);
            }
         default:
            {
               DeviceSnapshot snapshot = (DeviceSnapshot) this.payload;
               boolean flag = this.flag;
               Coroutines.throwOnFailure(result);
               // copy of the snapshot with only the last flag replaced
               boolean enabled = snapshot.enabled;
               StatusInfo status = snapshot.status;
               QualityInfo quality = snapshot.quality;
               DeviceInfo device = snapshot.device;
               GroupInfo group = snapshot.group;
               ModeInfo mode = snapshot.mode;
               boolean visible = snapshot.visible;
               HistoryInfo history = snapshot.history;
               List items = snapshot.items;
               List extras = snapshot.extras;
               return new DeviceSnapshot(enabled, status, quality, device, group, mode, visible, history, items, extras, flag);
            }
      }
   }
}
