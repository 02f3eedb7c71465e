/*
 * Bundles many unrelated callbacks into one Invokable: the constructor stores four captured
 * objects and a case number, and invoke switches on that number, casts the captures and its single
 * argument to the types that case needs, and runs that case's logic. Cases 0, 2 and 7 run
 * per-frame animation steps and stop the frame scope through running and onCancel, and case 5
 * advances every entry of a timeline. Cases 4 and 10 edit routing key and routing policy data, and
 * case 3 starts a hidden sign-in activity. Cases 8 and 9 pass VPN setup to the service. The
 * remaining cases set up list items or observers, or forward to static methods. The captured
 * fields are final, so no case can replace another case's inputs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbemex.vpn.tunnel.LanbeMexService;
import com.lanbemex.vpn.tunnel.OwnedNativePlatform;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import kotlin.Unit;
import kotlinx.serialization.KSerializer;

// One function object whose behaviour is selected by caseId; the four captured
// values are interpreted according to the selected case.
public final class DispatchLambda implements Invokable {
    /**
     * Selects the branch of invoke: values 0 to 27 pick a named case, and any other value falls to
     * the default branch.
     */
    public final int caseId;
    /**
     * Their types depend on caseId, and a wrong type only shows up as a ClassCastException when
     * invoke casts it.
     */
    public final Object captured1, captured2, captured3, captured4;

    public DispatchLambda(Object first, Object second, Object third, Object fourth, int caseId) {
        this.caseId = caseId;
        this.captured1 = first; this.captured2 = second; this.captured3 = third; this.captured4 = fourth;
    }

    /**
     * Side-effect-only cases return UnitValue.INSTANCE. Case 4 and the failed checks in case 10
     * return null. Every other case returns whatever it builds or forwards.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (caseId) {
            case 0: {
                final ViewAnimator thisContext = (ViewAnimator) captured1;
                final Store animationState = (Store) captured2;
                final Invokable onValueChange = (Invokable) captured3;
                final FlagBox seeking = (FlagBox) captured4;
                ScreenState scope = (ScreenState) arg;
                CoroutineContextFactory.attach(scope, thisContext.target);
                final MutableValue propVar = scope.value;
                // Passes the current animated value through ViewAnimator.adjust. A result that
                // differs from the current value means the animation must jump to the adjusted
                // value and stop.
                Object newValue = ViewAnimator.adjust(
                        thisContext, propVar.getValue());
                if (!Objects2.areEqual(newValue, propVar.getValue())) {
                    // The adjusted value goes to both the target's current value and the shared
                    // animation state, so the two agree before the frame scope is stopped.
                    thisContext.target.current.setValue(newValue);
                    animationState.value.setValue(newValue);
                    if (onValueChange != null) onValueChange.invoke(thisContext);
                    // Clearing running and invoking onCancel ends this run. seeking is then set to
                    // record that the run ended through this path.
                    scope.running.setValue(Boolean.FALSE);
                    scope.onCancel.invoke();
                    seeking.value = true;
                } else {
                    // With no change the listener is still told, so onValueChange fires on every
                    // frame in both branches.
                    if (onValueChange != null) onValueChange.invoke(thisContext);
                }
                return UnitValue.INSTANCE;
            }

            case 1: {
                final EffectSession thisContext = (EffectSession) captured1;
                final EffectRegistry registry = (EffectRegistry) captured2;
                final EngineListener finalEntry = (EngineListener) captured3;
                final EngineSink deferred = (EngineSink) captured4;
                EffectScope scope = (EffectScope) arg;
                // Nothing is registered while thisContext is detached, but Result(1) is returned
                // either way.
                if (thisContext.isActive()) {
                    SessionTarget clock = thisContext.target;
                    final SessionCallback lease = thisContext.primaryCallback;
                    final SessionCallback predicate = thisContext.secondaryCallback;
                    // The holder starts at 0 and gets the Timer only after registration, so
                    // restampEntry reaches the timer only through this holder.
                    final LeaseHolder handle = new LeaseHolder(0);
                    final Forwarder restampEntry =
                            new Forwarder(
                                    clock,
                                    lease,
                                    handle,
                                    3);
                    Engine master = registry.engine;
                    master.register(finalEntry, deferred, restampEntry, predicate);
                    final EngineSubscription promise =
                            new EngineSubscription(registry, master);
                    // The new Timer is stored in three places: the registry's current slot, the
                    // lease holder and thisContext.timer, so all three refer to the same object.
                    registry.current.set(promise);
                    handle.value = promise;
                    thisContext.subscription = promise;
                }
                return new Result(1);
            }

            case 2: {
                final FloatCell hz = (FloatCell) captured1;
                final Curve ease = (Curve) captured2;
                final FloatCell progress = (FloatCell) captured3;
                final Emitter control = (Emitter) captured4;
                ScreenState scope = (ScreenState) arg;
                final float currentProgress = ((Number) scope.value.getValue()).floatValue();
                // target is the change since the last frame, measured against the previous value
                // kept in hz. For example, a current value of 10 with hz at 7 gives 3.
                float target = currentProgress - hz.value;
                float easeOutput = ease.apply(target);
                // hz now holds this frame's value, so the next call measures only the next change.
                hz.value = ((Number) scope.value.getValue()).floatValue();
                // progress gets the velocity, converted back from vector form by the scope's
                // converter.
                progress.value = ((Number) scope.converter.convert.invoke(scope.payload)).floatValue();
                float diff = target - easeOutput;
                // The run stops if the eased step differs from the raw step by more than 0.5. With
                // target 3 and ease output 2.4, the gap of 0.6 stops it.
                if (Math.abs(diff) > 0.5f) {
                    scope.running.setValue(Boolean.FALSE);
                    scope.onCancel.invoke();
                }
                // getClass on control only throws when control is null.
                control.getClass();
                return UnitValue.INSTANCE;
            }

            case 3: {
                final CancellationSignal signal = (CancellationSignal) captured1;
                final Session session = (Session) captured2;
                final Context ctx = session.context;
                final Executor executor = (Executor) captured3;
                final Callback callback = (Callback) captured4;
                BeginSignInResult result = (BeginSignInResult) arg;
                CredentialProviderPlayServicesImpl.Companion.getClass();
                // A request that is already cancelled starts nothing and reports nothing.
                if (CancellationChecks.isCancelled(signal)) return UnitValue.INSTANCE;
                Intent intent = new Intent(ctx, HiddenActivity.class);
                IntentExtras.attachReceiver(session.receiver, intent, "BEGIN_SIGN_IN");
                // The pending intent from the response is passed to HiddenActivity as the
                // EXTRA_FLOW_PENDING_INTENT extra.
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.pendingIntent);
                try {
                    ctx.startActivity(intent);
                } catch (Exception e) {
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    // When the activity cannot start, the failure is posted to callback on
                    // executor, unless cancellation happened in the meantime. A cancelled caller
                    // therefore gets no callback.
                    if (!CancellationChecks.isCancelled(signal)) {
                        executor.execute(new Failure(callback, 7));
                    }
                }
                return UnitValue.INSTANCE;
            }

            case 4: {
                final HeartbeatStore thisContext = (HeartbeatStore) captured1;
                final String relayId = (String) captured2;
                final String freshKey = (String) captured3;
                final Key dedupKey = (Key) captured4;
                Editor ed = (Editor) arg;
                Long zero = 0L;
                // lastRelayKey holds the relay recorded last. A repeat of that same relay only
                // changes the store when its found key's name no longer equals freshKey.
                if (((String) PrefReader.get(ed, HeartbeatStore.LAST_KEY, "")).equals(relayId)) {
                    Key existing = thisContext.findKey(ed, relayId);
                    if (existing != null && !existing.name.equals(freshKey)) {
                        // The removal and the rewrite of the dedup set run under thisContext's
                        // lock, so edits that lock the same RoutingKeys instance cannot interleave
                        // here.
                        synchronized (thisContext) {
                            thisContext.removeKey(ed, relayId);
                            // The stored set is copied before relayId is added, so the set read
                            // from the editor is not modified in place here.
                            HashSet relays =
                                    new HashSet<>((Collection) PrefReader.get(
                                                    ed, dedupKey, new HashSet<>()));
                            relays.add(relayId);
                            ed.putSet(dedupKey, relays);
                        }
                    }
                } else {
                    long size = (Long) PrefReader.get(ed, HeartbeatStore.COUNT_KEY, zero);
                    // Eviction runs only when one more entry would make the count exactly 30. For
                    // example, a count of 29 evicts one value and drops the count to 28, and the
                    // write below stores 29 again.
                    if (size + 1L == 30L) {
                        // Evict the smallest stored entry before adding a new one.
                        synchronized (thisContext) {
                            // The count is read again inside the lock, so the decrement uses the
                            // value seen while the lock is held.
                            long lockedSize = (Long) PrefReader.get(ed, HeartbeatStore.COUNT_KEY, zero);
                            String oldRelayId = "";
                            Set oldSet = new HashSet<>();
                            String oldKey = null;
                            // Scans every Set-valued entry in the editor and keeps the
                            // lexicographically smallest string, together with the key name and
                            // the set that hold it. For sets {"b","d"} and {"a"} it picks "a".
                            for (Map.Entry e : (Set<Map.Entry>) ed.asMap().entrySet()) {
                                if (e.getValue() instanceof Set) {
                                    final Set set = (Set) e.getValue();
                                    for (String checked : (Set<String>) set) {
                                        if (oldKey == null || oldKey.compareTo(checked) > 0) {
                                            oldRelayId = ((Key) e.getKey()).name;
                                            oldKey = checked;
                                            oldSet = set;
                                        }
                                    }
                                }
                            }
                            // The chosen set is copied and the smallest value removed, and the
                            // copy is written back under a RoutingKey rebuilt from the remembered
                            // name.
                            final HashSet mut = new HashSet<>(oldSet);
                            mut.remove(oldKey);
                            ed.putSet(new Key(oldRelayId), mut);
                            size = lockedSize - 1L;
                            ed.put(HeartbeatStore.COUNT_KEY, size);
                        }
                    }
                    // On both the evict and no-evict paths, relayId joins the dedup set, the count
                    // goes up by one and relayId becomes the last relay.
                    HashSet relays = new HashSet<>((Collection) PrefReader.get(
                                    ed, dedupKey, new HashSet<>()));
                    relays.add(relayId);
                    ed.putSet(dedupKey, relays);
                    ed.put(HeartbeatStore.COUNT_KEY, size + 1L);
                    ed.put(HeartbeatStore.LAST_KEY, relayId);
                }
                // Case 4 returns null, and all of its effect stays in the editor.
                return null;
            }

            case 5: {
                final StateValue initRequestHolder = (Holder) captured1;
                final Pacer model = (Pacer) captured2;
                final FloatCell lastFrameNs = (FloatCell) captured3;
                final TransitionScope scope = (TransitionScope) captured4;
                long nowMs = (Long) arg;
                StateValue ref = (StateValue) initRequestHolder.getValue();
                // initRequest comes from the holder's inner value when one is present, and
                // otherwise falls back to the frame time nowMs.
                long initRequest = ref != null ? ((Number) ref.getValue()).longValue() : nowMs;
                final TransitionItems entries = model.items;
                // The timeline restarts when it has never started (startTime is Long.MIN_VALUE) or
                // when the duration scale has changed since the last frame. In that case every
                // entry is flagged to restart from the new start time.
                if (model.startTime == Long.MIN_VALUE
                        || lastFrameNs.value != CoroutineContextFactory.scaleOf(scope.context())) {
                    model.startTime = nowMs;
                    Object[] items = entries.content;
                    int count = entries.size;
                    for (int i = 0; i < count; i++) ((TransitionItem) items[i]).restart = true;
                    lastFrameNs.value = CoroutineContextFactory.scaleOf(scope.context());
                }
                // A scale of 0 makes every entry jump to its target value and stay flagged to
                // restart. The timing pass below is skipped, so its division never runs with a
                // zero divisor.
                if (lastFrameNs.value == 0.0f) {
                    Object[] items = entries.content;
                    int count = entries.size;
                    for (int i = 0; i < count; i++) {
                        TransitionItem s = (TransitionItem) items[i];
                        s.value.setValue(s.animation.targetValue);
                        s.restart = true;
                    }
                    return UnitValue.INSTANCE;
                }
                // Elapsed time is divided by the scale. With startTime 1000, initRequest 1600 and
                // scale 2, the play clock reads 300.
                long initTime = (long) ((initRequest - model.startTime) / lastFrameNs.value);
                boolean allFinished = true;
                Object[] items = entries.content;
                int count = entries.size;
                for (int i = 0; i < count; i++) {
                    TransitionItem s = (TransitionItem) items[i];
                    if (!s.finished) {
                        s.holder.pending.setValue(Boolean.FALSE);
                        // A restarting entry takes the current play clock as its start, so its
                        // playTime begins at 0.
                        if (s.restart) {
                            s.restart = false;
                            s.startOffset = initTime;
                        }
                        long playTime = initTime - s.startOffset;
                        Object nextValue = s.animation.valueAt(playTime);
                        s.value.setValue(nextValue);
                        // finished is recomputed from the animation on each frame. Entries that
                        // are already finished are skipped but still count toward allFinished.
                        s.finished = s.animation.isFinishedAt(playTime);
                    }
                    if (!s.finished) allFinished = false;
                }
                // running stays true while any entry is still playing.
                model.running.setValue(!allFinished);
                return UnitValue.INSTANCE;
            }

            case 6: {
                final GateHolder from = (GateHolder) captured1;
                final GateSource text = (GateSource) captured2;
                final Gate color = (Gate) captured3;
                final Lock modifier = (Lock) captured4;
                EffectScope scope = (EffectScope) arg;
                // Wraps text, color and modifier into from.content, then returns an Event that
                // carries from.
                from.handle = new GateConnection(text, color, modifier);
                return new Disposal(8, from);
            }

            case 7: {
                final FloatCell damper = (FloatCell) captured1;
                final Damper spring = (Damper) captured2;
                final DamperScope lod = (DamperScope) captured3;
                final Decay shouldCancelWhile = (Decay) captured4;
                ScreenState scope = (ScreenState) arg;
                Unit y = UnitValue.INSTANCE;
                final MutableValue iterationSizeState = scope.value;
                final Supplier cancellationSignal = scope.onCancel;
                final MutableValue isLoadingState = scope.running;
                float floatValue = ((Number) iterationSizeState.getValue()).floatValue();
                // targetReps is the change since damper's last value. For example, a current value
                // of 5 with damper at 3 gives 2.
                float targetReps = floatValue - damper.value;
                if (!ValueChecks.isNearZero(targetReps)) {
                    // A non-negligible change must be fully delivered by spring.deliver. Any
                    // leftover that is not negligible stops the run at once and leaves damper
                    // unchanged.
                    if (!ValueChecks.isNearZero(targetReps - spring.dispatch(
                                            lod,
                                            targetReps))) {
                        isLoadingState.setValue(Boolean.FALSE);
                        cancellationSignal.invoke();
                        return y;
                    }
                    // Only a fully delivered change is added to damper, which then equals the
                    // current value.
                    damper.value += targetReps;
                }
                // Even after a successful step, shouldCancelWhile can stop the run based on the
                // accumulated damper value.
                if (((Boolean)
                                shouldCancelWhile.invoke(damper.value)).booleanValue()) {
                    isLoadingState.setValue(Boolean.FALSE);
                    cancellationSignal.invoke();
                }
                return y;
            }

            case 8: {
                final LanbeMexService thisContext = (LanbeMexService) captured1;
                final VpnService.Builder configureResolvers = (VpnService.Builder) captured2;
                final EngineGeneration vpnSettings = (EngineGeneration) captured3;
                final GuardKey serviceConfig = (GuardKey) captured4;
                Supplier2 setDns = (Supplier2) arg;
                // Passes the VPN builder, settings, config and the DNS setter given as the
                // argument to the service's static configure method, and returns its result.
                return LanbeMexService.configureBuilder(
                        thisContext,
                        configureResolvers,
                        vpnSettings,
                        serviceConfig,
                        setDns);
            }

            case 9: {
                final TunnelPeer thisContext = (TunnelPeer) captured1;
                final LanbeMexService vpnService = (LanbeMexService) captured2;
                final EngineGeneration settings = (EngineGeneration) captured3;
                final Supplier2 setDns = (Supplier2) captured4;
                Integer socketFd = (Integer) arg;
                // Forwards the socket descriptor, together with the tunnel context, service,
                // settings and DNS setter, to bindAndProtectSocket and returns its result.
                return OwnedNativePlatform.onDescriptorReady(
                        thisContext,
                        vpnService,
                        settings,
                        setDns,
                        socketFd);
            }

            case 10: {
                final ConfigStore store = ((Provider) captured1).store;
                final RoutingPolicy localPolicy = (RoutingPolicy) captured2;
                final LeaseHolder cleanedFields = (LeaseHolder) captured3;
                SyncUpdate modifiedBody = (SyncUpdate) captured4;
                ConfigUpdate result = (ConfigUpdate) arg;
                final String targetHash = result.payload;
                RoutingPolicy remote;
                // An empty policy string in the result stands for a new default policy. Otherwise
                // the string is normalized by the store and decoded from JSON.
                if (Strings.isEmpty(targetHash)) {
                    remote = new RoutingPolicy();
                } else {
                    final JsonCodec json = JsonHolder.codec;
                    final String rawPolicy =
                            store.normalize(targetHash);
                    remote =
                            (RoutingPolicy) json.decode(
                                    (KSerializer) RoutingPolicy.Companion.serializer(),
                                    rawPolicy);
                }
                // Both revisions are parsed as unsigned numbers. If either one does not parse, the
                // case logs an error and returns null.
                final Unsigned remoteLatest =
                        Numbers.toUnsignedOrNull(remote.revision);
                if (remoteLatest == null) {
                    Errors.fail("Required value was null.");
                    return null;
                }
                long revision =
                        remoteLatest.value;
                final Unsigned localLatest =
                        Numbers.toUnsignedOrNull(localPolicy.revision);
                if (localLatest == null) {
                    Errors.fail("Required value was null.");
                    return null;
                }
                final long localRev =
                        localLatest.value;
                // The higher of the remote and local revisions, compared unsigned, becomes the
                // base. For remote 7 and local 9 the base is 9, and the bumped copy gets revision
                // "10".
                if (Long.compareUnsigned(revision, localRev) < 0) {
                    revision = localRev;
                }
                // Only the largest unsigned value, -1L, passes this check, so the +1 below can
                // never wrap to 0.
                if (Long.compareUnsigned(revision, -1L) >= 0) {
                    Errors.fail("routing policy revision exhausted");
                    return null;
                }
                final JsonCodec codec = JsonHolder.codec;
                // bumped is the local policy with only the new revision string supplied; the other
                // fields are passed to copy as null.
                RoutingPolicy bumped = RoutingPolicy.copy(
                        localPolicy,
                        Long.toUnsignedString(revision + 1L), null, null, null, null, 61);
                final RoutingPolicy.Companion companion = RoutingPolicy.Companion;
                // Encoding, normalizing and decoding again leaves cleanedFields holding the policy
                // exactly as the returned JSON string describes it.
                String json = store.normalize(codec.encode((KSerializer) companion.serializer(), bumped));
                Object parsed = codec.decode((KSerializer) companion.serializer(), json);
                cleanedFields.value = parsed;
                // A missing body is built from the result's body text and the parsed policy. A
                // supplied body is used as it is.
                if (modifiedBody == null) {
                    String bodyText = result.id;
                    if (parsed == null) {
                        Errors.fail("Required value was null.");
                        return null;
                    }
                    modifiedBody = SyncUpdates.create(bodyText, (RoutingPolicy) parsed, store);
                }
                Object stored = cleanedFields.value;
                if (stored == null) {
                    Errors.fail("Required value was null.");
                    return null;
                }
                // The stored policy is merged into the body. The body's encoding becomes the new
                // hash in the returned copy of result, next to the normalized policy JSON.
                SyncUpdates.apply(modifiedBody, (RoutingPolicy) stored, store);
                final String newHash =
                        codec.encode(
                                (KSerializer) SyncUpdate.serializer(),
                                modifiedBody);
                return ConfigUpdate.copy(result, json, null, newHash, 2);
            }

            case 11: {
                final SyncGroupRef batch = (SyncGroupRef) captured1;
                final Palette dispatcher = (Palette) captured2;
                final String planId = (String) captured3;
                final String datasetId = (String) captured4;
                Receiver ry = (Receiver) arg;
                ry.getClass();
                // Registers actions.size() items with the scope, passing the Pipe, the Fold and a
                // Content that wraps the Render built from actions, dispatcher, planId and
                // datasetId.
                final List actions = batch.items;
                final ActionDispatcher key = new ActionDispatcher(25);
                final RowContent dispatchRenderFn = new RowContent(actions, dispatcher, planId, datasetId, 1);
                final TypeAdapter dispatchTypeFn = new TypeAdapter(actions, 3);
                final KeyAdapter getClassFn = new KeyAdapter(20, key, actions);
                int count = actions.size();
                ry.items(count, getClassFn, dispatchTypeFn, new ComposableLambdaImpl(802480018, true, dispatchRenderFn));
                return UnitValue.INSTANCE;
            }

            case 12: {
                final Owner owner = (Owner) captured1;
                final Context context = (Context) captured2;
                final Holder timerOwnerHolder = (Holder) captured3;
                final Flag appState = (Flag) captured4;
                EffectScope scope = (EffectScope) arg;
                scope.getClass();
                // Makes two registrations: a lifecycle observer on owner, and a content observer
                // for the global animator_duration_scale setting whose Listener is given a Handler
                // on the main looper.
                final Observer lifecycleObserver = new Observer(2, owner, timerOwnerHolder);
                owner.getLifecycle().addObserver(lifecycleObserver);
                final Handler mainHandler =
                        new Handler(Looper.getMainLooper());
                final Listener scaleObserver =
                        new Listener(context, appState, mainHandler, 1);
                context.getContentResolver().registerContentObserver(
                        Settings.Global.getUriFor("animator_duration_scale"), false, scaleObserver);
                // Both observers, and what they were registered with, go into the returned
                // Cleanup.
                return new EffectCleanup(owner, lifecycleObserver, context, scaleObserver);
            }

            case 13: {
                final List styles = (List) captured1;
                final String buildText = (String) captured2;
                final Invokable buildTextFn = (Invokable) captured3;
                final Palette cache = (Palette) captured4;
                Receiver ry = (Receiver) arg;
                ry.getClass();
                // Does for styles what case 11 does for actions: one item per style, with a
                // Content that wraps a Render built from styles, buildText, buildTextFn and cache.
                final KeyProvider keyFn = new KeyProvider(11);
                final ListTypeAdapter getTypeFn = new ListTypeAdapter(9, styles);
                final KeyAdapter stylesFlattenFn = new KeyAdapter(23, keyFn, styles);
                final RowContent emitRenderFn = new RowContent(styles, buildText, buildTextFn, cache, 3);
                int count = styles.size();
                ry.items(count, stylesFlattenFn, getTypeFn, new ComposableLambdaImpl(802480018, true, emitRenderFn));
                return UnitValue.INSTANCE;
            }

            // Cases 14 through 27 and the default branch only cast the captures and the argument,
            // call the named class's static a method, and return its result unchanged.
            case 14:
                return yads.cg1.a(
                        (yads.cg1) captured1,
                        (yads.hg1)
                                captured2,
                        (yads.ag1)
                                captured3,
                        (yads.ty1)
                                captured4,
                        arg);
            case 15:
                return yads.d61.a(
                        (yads.d61) captured1,
                        (yads.ub1) captured2,
                        (yads.ty1)
                                captured3,
                        (yads.c61)
                                captured4,
                        arg);
            case 16:
                return yads.du0.a(
                        (yads.du0) captured1,
                        (yads.dp0) captured2,
                        (ArrayList) captured3,
                        captured4,
                        (yads.t95)
                                arg);
            case 17:
                return yads.h41.a(
                        (yads.h41) captured1,
                        (yads.ff1) captured2,
                        (yads.mt) captured3,
                        (yads.e41)
                                captured4,
                        arg);
            case 18:
                return yads.jt0.a(
                        (Integer)
                                captured1,
                        (yads.dp0)
                                captured2,
                        (String)
                                captured3,
                        captured4,
                        (JSONArray)
                                arg);
            case 19:
                return yads.m51.a(
                        (yads.m51) captured1,
                        (yads.z51) captured2,
                        (yads.mt) captured3,
                        (yads.g51)
                                captured4,
                        arg);
            case 20:
                return yads.tb1.a((yads.mc1) captured1, (LeaseHolder) captured2, (yads.tb1) captured3, (RecyclerView) captured4, ((Boolean) arg).booleanValue());
            case 21:
                return yads.tf1.a(
                        (yads.xf1) captured1,
                        (List) captured2,
                        (yads.rf1)
                                captured3,
                        (yads.mt)
                                captured4,
                        ((Integer)
                                        arg)
                                .intValue());
            case 22:
                return yads.uj1.a(
                        (yads.uj1) captured1,
                        (yads.ak1) captured2,
                        (yads.ty1) captured3,
                        (yads.pj1)
                                captured4,
                        arg);
            case 23:
                return yads.vb5.a(
                        (yads.vb5) captured1,
                        (yads.nb5)
                                captured2,
                        (yads.c4)
                                captured3,
                        (Context)
                                captured4,
                        (yads.u84)
                                arg);
            case 24:
                return yads.vj1.a(
                        (yads.d21) captured1,
                        (yads.oy4) captured2,
                        (yads.ty1) captured3,
                        (DisplayMetrics)
                                captured4,
                        arg);
            case 25:
                return yads.vt0.a(
                        (yads.vt0) captured1,
                        captured2,
                        (yads.dp0) captured3,
                        (String)
                                captured4,
                        (yads.t95)
                                arg);
            case 26:
                return yads.y61.a(
                        (yads.t61) captured1,
                        (yads.ty1) captured2,
                        (yads.f81) captured3,
                        (yads.y61)
                                captured4,
                        arg);
            case 27:
                return yads.z41.a(
                        (yads.z41) captured1,
                        (View)
                                captured2,
                        (yads.ty1)
                                captured3,
                        (yads.qw0)
                                captured4,
                        arg);

            default:
                return yads.z41.a(
                        (yads.c51) captured1,
                        (yads.py1) captured2,
                        (yads.ty1) captured3,
                        (yads.py1)
                                captured4,
                        arg);
        }
    }
}
