/*
 * Packs several small one-argument lambdas into one class. Each instance captures an int, an
 * object and a caseIndex, and invoke picks the behaviour by the index. Cases move focus and record
 * the outcome, insert a collection into a list at an index, and decide whether a tunnel session
 * accepts a delivery acknowledgment. The remaining cases forward to yads helpers. The two
 * constructors differ only in argument order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ContinuationFunction implements Consumer {
   public final int caseIndex;
   public final int intValue;
   public final Object value;

   public ContinuationFunction(int intValue, Object value, int caseIndex) {
      this.caseIndex = caseIndex;
      this.intValue = intValue;
      this.value = value;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.caseIndex) {
         // The focus result is stored in the shared Ref as well as returned, so the creator of
         // this function can read it after the call.
         case 0: {
            Ref ref = (Ref)this.value;
            int direction = this.intValue;
            boolean moved = ((FocusTarget)arg).moveFocus(direction);
            ref.flag = moved;
            return moved;
         }
         case 1: {
            LazyScrollState state = (LazyScrollState)this.value;
            ScrollEvent event = (ScrollEvent)arg;
            kotlinx.coroutines.CoroutineScope scope = state.scope;
            SnapshotFrame snapshot = Snapshots.current();
            Consumer observer = snapshot != null ? snapshot.readObserver() : null;
            Snapshots.exit(snapshot, Snapshots.enter(snapshot), observer);
            scope.getClass();
            event.getClass();
            return Unit.INSTANCE;
         }
         case 2:
            // Inserts value at position intValue of the argument list and returns whether the list
            // changed.
            return ((List)arg).addAll(this.intValue, (Collection)this.value);
         case 3: {
            // Returns true only when the ack is unhandled and the session, checked under its lock,
            // matches it. The session's generation fields and callbacks are all read inside
            // synchronized(session.lock).
            DeliveryHandler handler = (DeliveryHandler)this.value;
            int attempt = this.intValue;
            DeliveryAck ack = (DeliveryAck)arg;
            ack.getClass();
            boolean accepted = false;
            if (!ack.handled) {
               TunnelSession session = handler.session;
               String generationId = ack.generationId;
               Long timestamp = ack.timestamp;
               session.getClass();
               generationId.getClass();
               boolean matched;
               synchronized(session.lock) {
                  decided: {
                     if (!session.closed) {
                        // When a timestamp is present, the decision is left entirely to
                        // session.onTimeout for this attempt.
                        if (timestamp != null) {
                           matched = session.onTimeout(attempt, timestamp);
                        } else {
                           // Collects the non-null generations among active, pending and standby,
                           // in that order.
                           ArrayList generations = ByteArrays.filterNotNull(new EngineGeneration[]{session.activeGeneration, session.pendingGeneration, session.standbyGeneration});
                           // every known generation has to carry the acknowledged id
                           if (!generations.isEmpty()) {
                              int size = generations.size();
                              for (int index = 0; index < size; index++) {
                                 if (!((EngineGeneration)generations.get(index)).info.id.equals(generationId)) {
                                    matched = false;
                                    break decided;
                                 }
                              }
                           }

                           // Reached when there are no generations or every generation carries the
                           // acknowledged id. The id is then resolved, and a non-null result means
                           // matched.
                           Long resolved = (Long)session.resolveGeneration.invoke(generationId);
                           matched = resolved != null;
                           // With no generation at all, a match triggers onReconnect. A resolved
                           // value is confirmed only while online.
                           if (generations.isEmpty()) {
                              if (matched) {
                                 session.onReconnect.invoke();
                              }

                              if (resolved != null && (Boolean)session.isOnline.invoke()) {
                                 session.onGenerationConfirmed.invoke(resolved);
                              }
                           } else if (session.pendingGeneration != null || session.standbyGeneration != null || (Boolean)session.isOnline.invoke()) {
                              if (session.tryConfirm(new SessionCallback(session, attempt, 0), new SessionCallback(session, attempt, 1))) {
                                 Consumer confirm = session.onGenerationConfirmed;
                                 Iterator iterator = generations.iterator();
                                 if (!iterator.hasNext()) {
                                    throw new NoSuchElementException();
                                 }

                                 // Confirms the newest createdAt among the generations. For
                                 // example, createdAt values 5, 9 and 7 give 9.
                                 Long latest = ((EngineGeneration)iterator.next()).info.createdAt;

                                 while(iterator.hasNext()) {
                                    Long candidate = ((EngineGeneration)iterator.next()).info.createdAt;
                                    if (((Comparable)latest).compareTo((Object)candidate) < 0) {
                                       latest = candidate;
                                    }
                                 }

                                 confirm.invoke(latest);
                              }

                              matched = true;
                           } else if (matched) {
                              session.onReconnect.invoke();
                           }
                        }
                     } else {
                        // A closed session rejects every ack.
                        matched = false;
                     }
                  }
               }

               if (matched) {
                  accepted = true;
               }
            }

            return accepted;
         }
         case 4:
            return yads.iy0.a((yads.iy0)this.value, this.intValue, (yads.up1)arg);
         case 5:
            return yads.jt0.a(this.intValue, this.value, (List)arg);
         default:
            return yads.y61.a((AdViewBinder)this.value, this.intValue, ((Boolean)arg).booleanValue());
      }
   }

   /**
    * Sets the same fields as the other constructor, taking the arguments in a different order.
    */
   public ContinuationFunction(Object value, int intValue, int caseIndex) {
      this.caseIndex = caseIndex;
      this.value = value;
      this.intValue = intValue;
   }
}
