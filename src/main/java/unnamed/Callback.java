/*
 * Routes many one-argument callbacks through a single class. A receiver and a caseIndex are fixed
 * at construction, and invoke casts the receiver and calls into it. The cases include saving a
 * signed catalog envelope, persisting a working flag, resolving hosts on a bound Network,
 * switching accounts, and launching release and notice coroutines. Suspending cases pass the
 * Continuation through and hand COROUTINE_SUSPENDED back unchanged, so the coroutine machinery
 * resumes the caller later. Many non-suspending cases return Unit.INSTANCE.
 */
package unnamed;

import android.net.Network;
import android.util.Log;

import com.lanbemex.vpn.MainActivity;
import com.lanbemex.vpn.MyWayApplication;
import com.lanbemex.vpn.tunnel.LanbeMexService;

import java.net.InetAddress;
import java.time.Duration;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.coroutines.Continuation;

/**
 * Bound method reference whose invoke dispatches on caseIndex. Each case casts receiver and arg to
 * its own types, so a caseIndex that does not fit the receiver fails with ClassCastException. The
 * no-arg constructor binds case 18 to TriedProfiles.PATTERN (isCanonical).
 */
public final class Callback extends MethodReference implements Consumer {
   /**
    * Chooses the branch in invoke. Any value other than 0 to 28 falls to the account-switch
    * default branch.
    */
   public final int caseIndex;

   public Callback() {
      super(1, 0, TriedProfiles.class, TriedProfiles.INSTANCE, "isCanonical", "isCanonical(Ljava/lang/String;)Z");
      this.caseIndex = 18;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         switch (this.caseIndex) {
            // When the flag is true, onEnabled is called. When it is false and a session exists, a
            // release task is launched for each pending item and for the active item. In every
            // false case both are then dropped and onDisabled runs.
            case 0: {
               boolean enabled = (Boolean)arg;
               Holder holder = (Holder)this.receiver;
               SlotSet pending = holder.pendingItems;
               if (enabled) {
                  holder.onEnabled();
               } else {
                  if (holder.session != null) {
                     Object[] elements = pending.elements;
                     long[] metadata = pending.metadata;
                     // pending is an open-addressing slot table. metadata packs one control byte
                     // per slot, eight slots per long, and groups 0 through metadata.length - 2
                     // are scanned.
                     int lastGroup = metadata.length - 2;
                     if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                           long slots = metadata[group];
                           // skips groups in which every slot is empty or deleted
                           if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                              // For earlier groups, group - lastGroup is negative, its complement
                              // is non-negative, and the shift gives 0, so 8 slots are scanned. At
                              // group == lastGroup, ~0 is -1 and the shift gives 1, so 7 slots are
                              // scanned and the loop then ends.
                              int slotCount = 8 - (~(group - lastGroup) >>> 31);
                              for (int slot = 0; slot < slotCount; slot++) {
                                 // an occupied slot has its high bit cleared
                                 if ((slots & 0xffL) < 128L) {
                                    PendingItem item = (PendingItem)elements[(group << 3) + slot];
                                    // The release runs asynchronously in the holder's scope. The
                                    // loop does not wait for it, so clear() below runs right away.
                                    CoroutineLauncher.launch(holder.getScope(), null, null, new ItemReleaseTask(holder, item, null, 0), 3);
                                 }
                                 slots >>= 8;
                              }
                              if (slotCount != 8) {
                                 break;
                              }
                           }
                           if (group == lastGroup) {
                              break;
                           }
                           group++;
                        }
                     }
                     PendingItem active = holder.activeItem;
                     if (active != null) {
                        CoroutineLauncher.launch(holder.getScope(), null, null, new ItemReleaseTask(holder, active, null, 1), 3);
                     }
                  }
                  // Runs even when there is no session. In that case pending items are dropped
                  // without any release task.
                  pending.clear();
                  holder.activeItem = null;
                  holder.onDisabled();
               }
               return Unit.INSTANCE;
            }
            case 1:
               // Cases 1 and 2 do the same thing.
               StatusNotifier.dispatch((StatusNotifier)this.receiver, (StatusEvent)arg);
               return Unit.INSTANCE;
            case 2:
               StatusNotifier.dispatch((StatusNotifier)this.receiver, (StatusEvent)arg);
               return Unit.INSTANCE;
            case 3: {
               // The getClass() calls here and in later cases act as null checks. A null argument
               // throws NullPointerException before the receiver is used.
               RoutingObservation observation = (RoutingObservation)arg;
               observation.getClass();
               return ((Controller)this.receiver).onRoutingObservation(observation);
            }
            case 4: {
               EngineGeneration generation = (EngineGeneration)arg;
               generation.getClass();
               return ((Controller)this.receiver).onGeneration(generation);
            }
            case 5: {
               ExpiringSlot slot = (ExpiringSlot)arg;
               slot.getClass();
               ((LanbeMexService)this.receiver).requestRoutingPeerRecovery$app(slot);
               return Unit.INSTANCE;
            }
            case 6:
               ((RoutingSignal)arg).getClass();
               ((MyWayApplication)this.receiver).getClass();
               return null;
            case 7:
               return ((ApiServiceImpl)this.receiver).fetchAdConfig((Continuation)arg);
            case 8:
               ((AppContainer)this.receiver).getClass();
               return Unit.INSTANCE;
            case 9: {
               String envelope = (String)arg;
               envelope.getClass();
               CatalogCachePrefs cachePrefs = (CatalogCachePrefs)this.receiver;
               cachePrefs.getClass();
               // apply() writes the preference asynchronously, so invoke returns before the value
               // is on disk.
               cachePrefs.prefs.edit().putString("signed_envelope_v1", envelope).apply();
               return Unit.INSTANCE;
            }
            case 10:
               ((AppContainer)this.receiver).getClass();
               return Unit.INSTANCE;
            case 11:
               return AppContainer.awaitReady((AppContainer)this.receiver, (Continuation)arg);
            case 12: {
               // A finished result is boxed in Result2. The suspended marker is returned as is, so
               // it reaches the caller unchanged.
               Object result = ((SessionRepository)this.receiver).fetch((Continuation)arg);
               if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                  return result;
               }

               return new Result2(result);
            }
            case 13:
               return ((ProbeRunner)this.receiver).start((Continuation)arg);
            case 14: {
               // Takes a builder from clientFactory, sets a 4000 ms call timeout on it, and runs
               // the proof call through that builder with a VpnTaskCoroutine.
               TimedRequestClient client = (TimedRequestClient)this.receiver;
               okhttp3.OkHttpClient.Builder builder = client.clientFactory.newBuilder();
               Duration timeout = Duration.ofMillis(4000L);
               timeout.getClass();
               builder.callTimeout(timeout.toMillis(), TimeUnit.MILLISECONDS);
               return Coroutines.execute(new ProofCall(builder), new VpnTaskCoroutine(client, null, 17), (Continuation)arg);
            }
            case 15: {
               String host = (String)arg;
               host.getClass();
               ProofContext context = (ProofContext)this.receiver;
               context.getClass();
               // Resolves through the Network held in networkRef, so the lookup uses that network
               // rather than the default one. Any lookup exception reaches the caller through
               // rethrow.
               InetAddress[] addresses = ((Network)context.networkRef.value).getAllByName(host);
               addresses.getClass();
               return ByteArrays.toList(addresses);
            }
            case 16: {
               String peer = (String)arg;
               peer.getClass();
               return ((LanbeMexService)this.receiver).resolveCompanionPeer$app(peer);
            }
            case 17: {
               RoutingQaReport report = (RoutingQaReport)arg;
               report.getClass();
               ((RoutingQaLogger)this.receiver).getClass();
               Integer unset = -1;
               RoutingQaPeerCounts counts = report.peerCounts;
               // Logs a single colon-separated line. It contains fixed markers, then six -1
               // values, then the six peer counts in the order hostname, ipv4, ipv6, synthetic,
               // invalid, privateIpv4.
               Log.i("RoutingQaPrepare", Collection2.joinToString((Iterable)ListFactory.listOf(new Object[]{"1", "BEFOREIMAGE", "ENTER", "NONE", unset, unset, unset, unset, unset, unset, counts.hostname, counts.ipv4, counts.ipv6, counts.synthetic, counts.invalid, counts.privateIpv4}), ":", null, null, null, 62));
               return Unit.INSTANCE;
            }
            case 18: {
               String peerId = (String)arg;
               peerId.getClass();
               ((TriedProfiles)this.receiver).getClass();
               // Ids that start with the literal prefix are rejected even when PATTERN matches
               // them. false is passed to Texts.startsWith.
               return TriedProfiles.PATTERN.matches(peerId) && !Texts.startsWith(peerId, "00000000-0000-0000-0000-000000000000:", false);
            }
            case 19: {
               List commands = (List)arg;
               commands.getClass();
               NoticePresenter presenter = (NoticePresenter)this.receiver;
               presenter.getClass();
               // Commands are handled in list order. AbstractSource dismisses the current notice,
               // ShowNotice launches a ConnectionNoticeLoop in the presenter's scope, and other
               // command types are ignored.
               for (NoticeCommand command : (List<NoticeCommand>)commands) {
                  if (command instanceof AbstractSource) {
                     presenter.dismiss(null);
                  } else if (command instanceof ShowNotice) {
                     CoroutineLauncher.launch(presenter.scope, null, CoroutineStartMode.UNDISPATCHED, new ConnectionNoticeLoop((ShowNotice)command, null, 17), 1);
                  }
               }

               return Unit.INSTANCE;
            }
            case 20:
               return ((AppContainer)this.receiver).prepare((Continuation)arg);
            case 21: {
               boolean working = (Boolean)arg;
               NetworkAvailability availability = (NetworkAvailability)this.receiver;
               availability.getClass();
               try {
                  availability.prefs.edit().putBoolean("working", working).apply();
               } catch (Throwable ignored) {
                  // failing to persist the flag is not fatal
               }
               return Unit.INSTANCE;
            }
            case 22: {
               Object result = ((CdnIpFetcher)this.receiver).retryOnTimeout((Continuation)arg);
               if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                  return result;
               }

               return new Result2(result);
            }
            case 23:
               ((AppContainer)this.receiver).getClass();
               return Unit.INSTANCE;
            case 24: {
               // Waits on the session state flow for a value accepted by the FlowPredicate. Unit
               // is returned once it completes, while a suspended marker is passed through.
               Object result = Flows.firstMatching((ValueFlow)((SessionRepository)this.receiver).state.flow, new FlowPredicate(2, null, 3), (Continuation)arg);
               if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                  result = Unit.INSTANCE;
               }

               if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                  return result;
               }

               return Unit.INSTANCE;
            }
            case 25: {
               // With no proof attempt handle there is nothing to poll, so Unit is returned at
               // once. Otherwise a StatusPoller on the handle is run through Delays.withTimeout
               // with 2000 ms.
               AttemptHandle handle = ((ConnectionManager)this.receiver).proofAttemptHandle;
               if (handle == null) {
                  return Unit.INSTANCE;
               } else {
                  Object polled = Delays.withTimeout(2000L, new StatusPoller(handle, null, 2), (Continuation)arg);
                  return polled == CoroutineSingletons.COROUTINE_SUSPENDED ? polled : Unit.INSTANCE;
               }
            }
            case 26: {
               ((Set)arg).getClass();
               ObserverRegistry registry = (ObserverRegistry)this.receiver;
               // The observers are copied under the lock, so the iteration that follows runs
               // without holding it.
               ReentrantLock lock = registry.lock;
               lock.lock();

               List snapshot;
               try {
                  snapshot = Collection2.toList((Iterable)registry.observers.values());
               } finally {
                  lock.unlock();
               }

               Iterator iterator = ((Iterable)snapshot).iterator();
               if (iterator.hasNext()) {
                  ((RegisteredObserver)iterator.next()).getClass();
                  throw null;
               } else {
                  return Unit.INSTANCE;
               }
            }
            case 27: {
               Throwable error = (Throwable)arg;
               ((FailureHandler)this.receiver).onError(error);
               return Unit.INSTANCE;
            }
            case 28: {
               AuthEvent event = (AuthEvent)arg;
               event.getClass();
               MainActivity.handleAccountEvent((MainActivity)this.receiver, event);
               return Unit.INSTANCE;
            }
            default: {
               // The account is switched only when the request has no lease or its lease is
               // retirable. The connection state comes from the lease's proofSystem. If that is
               // absent, the state is built by running a DispatchTask2 through the plan resolved
               // for the configured mode. The switch then receives a SwitchLambda holding the
               // lease, activity and request.
               AccountSwitchRequest request = (AccountSwitchRequest)arg;
               request.getClass();
               MainActivity activity = (MainActivity)this.receiver;
               activity.getClass();
               if (request instanceof AccountSwitchRequest) {
                  ProofLease lease = request.lease;
                  if (lease == null || lease.isRetirable()) {
                     ConnectionState state;
                     if (lease == null || (state = lease.proofSystem) == null) {
                        ConnectionContainer connections = activity.getAppComponent().connections;
                        DispatchPlan plan = request.target.resolve(activity.getAppComponent().config().mode);
                        connections.getClass();
                        DispatchTask2 task = new DispatchTask2(connections, plan, null, 21);
                        state = (ConnectionState)plan.runner.run(plan.key, task);
                     }

                     ConnectionSwitcher.switchTo(state, request.options, request.accountId, new SwitchLambda(lease, activity, request, 17));
                  }

                  return Unit.INSTANCE;
               } else {
                  Preconditions.unreachable();
                  return null;
               }
            }
         }
      } catch (Throwable thrown) {
         // rethrow throws the original Throwable through an unchecked generic cast. Checked
         // exceptions therefore leave invoke unwrapped, and no RuntimeException is ever actually
         // returned.
         throw rethrow(thrown);
      }
   }

   /**
    * Binds any receiver to any caseIndex, and nothing checks that the two fit. arity, flags,
    * owner, name and signature go to MethodReference.
    */
   public Callback(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
      super(arity, flags, owner, receiver, name, signature);
      this.caseIndex = caseIndex;
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
