/*
 * Lets one Consumer class stand in for many one-argument functions. The constructor captures up to
 * four values and a kind, and invoke switches on that kind, casts the captured fields and the
 * argument to the types its branch expects, and runs the branch. Several branches update animation
 * state held in a ScreenState or a pacer and stop the animation when the applied change drifts.
 * Others register effects and return a cleanup handle, keep preference-backed id sets, bump a
 * routing policy revision, or feed rows to a list receiver. The remaining kinds forward to static
 * helpers, and a kind paired with fields of the wrong types fails with ClassCastException.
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
import androidx.lifecycle.LifecycleOwner;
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

public final class DelegatedLambda implements Consumer {
    /**
     * kind picks the branch in invoke; first to fourth hold that branch's captured values, and
     * what each one means differs from branch to branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DelegatedLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Job job = (Job) this.first;
                Store store = (Store) this.second;
                Consumer consumer = (Consumer) this.third;
                BooleanRef booleanRef = (BooleanRef) this.fourth;
                ScreenState screenState = (ScreenState) obj;
                CoroutineContextFactory.attach(screenState, job.state);
                MutableValue value = screenState.value;
                // If adjust returns a value equal to the current one, only the consumer runs.
                // Otherwise the adjusted value is written to both the job state and the store
                // before the consumer runs, the animation is stopped, and booleanRef records that
                // an adjustment happened.
                Object adjusted = Job.adjust(job, value.getValue());
                if (!Objects2.areEqual(adjusted, value.getValue())) {
                    job.state.current.setValue(adjusted);
                    store.value.setValue(adjusted);
                    if (consumer != null) {
                        consumer.invoke(job);
                    }
                    // In each cancelling path of kinds 0, 2 and 8, running is set to false before
                    // onCancel is invoked.
                    screenState.running.setValue(Boolean.FALSE);
                    screenState.onCancel.invoke();
                    booleanRef.value = true;
                } else if (consumer != null) {
                    consumer.invoke(job);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                EffectSession session = (EffectSession) this.first;
                EffectRegistry registry = (EffectRegistry) this.second;
                EngineListener listener = (EngineListener) this.third;
                EngineSink sink = (EngineSink) this.fourth;
                EffectScope effectScope = (EffectScope) obj;
                if (session.isActive()) {
                    SessionTarget target = session.target;
                    SessionCallback primaryCallback = session.primaryCallback;
                    SessionCallback secondaryCallback = session.secondaryCallback;
                    // The Ref starts empty when it is handed to the Forwarder. It is filled with
                    // the subscription only after register returns, so the forwarder can reach the
                    // subscription only through the ref.
                    Ref ref = new Ref(0);
                    Forwarder forwarder = new Forwarder(target, primaryCallback, ref, 3);
                    Engine engine = registry.engine;
                    engine.register(listener, sink, forwarder, secondaryCallback);
                    EngineSubscription subscription = new EngineSubscription(registry, engine);
                    registry.current.set(subscription);
                    ref.value = subscription;
                    session.subscription = subscription;
                }
                // A DisposableAction is returned even when the session is inactive and nothing was
                // registered.
                return new DisposableAction(1);
            }
            case 2: {
                FloatCell counter = (FloatCell) this.first;
                Curve curve = (Curve) this.second;
                FloatCell counter2 = (FloatCell) this.third;
                Style style = (Style) this.fourth;
                ScreenState screenState2 = (ScreenState) obj;
                // delta is how far the value has moved since the previous call, because counter is
                // reset to the current value just below.
                float delta = ((Number) screenState2.value.getValue()).floatValue() - counter.value;
                float applied = curve.apply(delta);
                counter.value = ((Number) screenState2.value.getValue()).floatValue();
                counter2.value = ((Number) screenState2.converter.convert.invoke(screenState2.payload)).floatValue();
                // The curve may consume less than the full delta. For example, delta 10 with
                // applied 9.2 leaves 0.8, which is above 0.5 and stops the animation, while
                // applied 9.6 leaves 0.4 and lets it continue.
                if (Math.abs(delta - applied) > 0.5f) {
                    screenState2.running.setValue(Boolean.FALSE);
                    screenState2.onCancel.invoke();
                }
                style.getClass();
                return Unit.INSTANCE;
            }
            case 3: {
                CancellationSignal cancellationSignal = (CancellationSignal) this.first;
                Requester requester = (Requester) this.second;
                Context context = requester.context;
                Executor executor = (Executor) this.third;
                ResultCallback resultCallback = (ResultCallback) this.fourth;
                PendingIntentHolder result = (PendingIntentHolder) obj;
                CredentialProviderPlayServicesImpl.Companion.getClass();
                // Nothing is launched if the signal has already been cancelled.
                if (!CancellationChecks.isCancelled(cancellationSignal)) {
                    Intent intent = new Intent(context, HiddenActivity.class);
                    IntentExtras.attachReceiver(requester.receiver, intent, "BEGIN_SIGN_IN");
                    // The intent carries both the result receiver and the pending intent, so the
                    // started activity has everything it needs to run the flow and report back.
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.pendingIntent);
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        if (!CancellationChecks.isCancelled(cancellationSignal)) {
                            executor.execute(new CallbackTask(resultCallback, 7));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                HeartbeatStore tracker = (HeartbeatStore) this.first;
                String id = (String) this.second;
                String expectedName = (String) this.third;
                Key key = (Key) this.fourth;
                Editor editor = (Editor) obj;
                Long zero = 0L;
                // When id equals the last recorded id, the count is left alone. The id is only
                // re-filed under key when it is currently stored under a key whose name differs
                // from expectedName.
                if (((String) PrefReader.get(editor, HeartbeatStore.LAST_KEY, "")).equals(id)) {
                    Key existing = tracker.findKey(editor, id);
                    if (existing != null && !existing.name.equals(expectedName)) {
                        synchronized (tracker) {
                            tracker.removeKey(editor, id);
                            // The stored set is copied into a new HashSet before the id is added,
                            // and the whole set is then written back under key.
                            HashSet set = new HashSet<>((Collection) PrefReader.get(editor, key, new HashSet<>()));
                            set.add(id);
                            editor.putSet(key, set);
                        }
                    }
                } else {
                    Key countKey = HeartbeatStore.COUNT_KEY;
                    long count = (Long) PrefReader.get(editor, countKey, zero);
                    // Eviction happens only when the stored count is exactly 29, meaning this
                    // addition would reach 30.
                    if (count + 1L == 30L) {
                        // At the limit: drop the smallest stored id before adding the new one
                        synchronized (tracker) {
                            // The count is read again inside the lock, and the eviction and
                            // decrement are based on that value.
                            long currentCount = (Long) PrefReader.get(editor, countKey, zero);
                            String oldestKey = "";
                            Set oldestSet = new HashSet<>();
                            String oldest = null;
                            for (Map.Entry entry : (Set<Map.Entry>) editor.asMap().entrySet()) {
                                if (entry.getValue() instanceof Set) {
                                    Set value = (Set) entry.getValue();
                                    for (String candidate : (Set<String>) value) {
                                        // A candidate replaces the current pick only when it sorts
                                        // strictly before it under String.compareTo, so the first
                                        // of equal strings is kept. Every Set-valued preference
                                        // entry is scanned, not just the one under key.
                                        if (oldest != null && oldest.compareTo(candidate) <= 0) {
                                            continue;
                                        }
                                        oldestKey = ((Key) entry.getKey()).name;
                                        oldest = candidate;
                                        oldestSet = value;
                                    }
                                }
                            }
                            HashSet remaining = new HashSet<>(oldestSet);
                            remaining.remove(oldest);
                            oldestKey.getClass();
                            editor.putSet(new Key(oldestKey), remaining);
                            // With 29 read here, count becomes 28, and the final write after the
                            // new id is added stores 29.
                            count = currentCount - 1L;
                            editor.put(HeartbeatStore.COUNT_KEY, count);
                        }
                    }
                    HashSet set = new HashSet<>((Collection) PrefReader.get(editor, key, new HashSet<>()));
                    set.add(id);
                    editor.putSet(key, set);
                    // The count and LAST_KEY are written after the set, so LAST_KEY always names
                    // the id just added.
                    editor.put(HeartbeatStore.COUNT_KEY, count + 1L);
                    editor.put(HeartbeatStore.LAST_KEY, id);
                }
                return null;
            }
            case 5: {
                ComposeState frameSource = (ComposeState) this.first;
                Pacer pacer = (Pacer) this.second;
                FloatCell scaleCounter = (FloatCell) this.third;
                TransitionScope scope = (TransitionScope) this.fourth;
                long frameTime = (Long) obj;
                ComposeState override = (ComposeState) frameSource.getValue();
                // A non-null override value replaces the frame time as the play time, but a
                // restart still records frameTime as the start time.
                long playTime = override != null ? ((Number) override.getValue()).longValue() : frameTime;
                long startTime = pacer.startTime;
                TransitionItems batch = pacer.items;
                // Long.MIN_VALUE marks a pacer that has not started yet. A change in the duration
                // scale also restarts timing, so elapsed time is never mixed across two scales.
                if (startTime == Long.MIN_VALUE || scaleCounter.value != CoroutineContextFactory.scaleOf(scope.context())) {
                    pacer.startTime = frameTime;
                    Object[] content = batch.content;
                    int size = batch.size;
                    for (int index = 0; index < size; index++) {
                        ((TransitionItem) content[index]).restart = true;
                    }
                    scaleCounter.value = CoroutineContextFactory.scaleOf(scope.context());
                }
                float scale = scaleCounter.value;
                // A zero scale means no animated progress: each item jumps straight to its target
                // and is flagged to restart, and running is left as it was.
                if (scale == 0.0f) {
                    Object[] content = batch.content;
                    int size = batch.size;
                    for (int index = 0; index < size; index++) {
                        TransitionItem item = (TransitionItem) content[index];
                        Object target = item.animation.targetValue;
                        item.value.setValue(target);
                        item.restart = true;
                    }
                } else {
                    // Elapsed time is divided by the scale. For example, 400 units of play time at
                    // scale 2 gives an elapsed time of 200.
                    long elapsed = (long) ((playTime - pacer.startTime) / scale);
                    Object[] content = batch.content;
                    int size = batch.size;
                    boolean allFinished = true;
                    for (int index = 0; index < size; index++) {
                        TransitionItem item = (TransitionItem) content[index];
                        if (!item.finished) {
                            item.holder.pending.setValue(Boolean.FALSE);
                            if (item.restart) {
                                item.restart = false;
                                // A restarted item measures its own time from the elapsed value at
                                // which it restarted, so its item time starts at zero on this
                                // frame.
                                item.startOffset = elapsed;
                            }
                            long itemTime = elapsed - item.startOffset;
                            Object current = item.animation.valueAt(itemTime);
                            item.value.setValue(current);
                            // Finished items are skipped on later frames, so they keep their last
                            // value until something sets restart again.
                            item.finished = item.animation.isFinishedAt(itemTime);
                        }
                        if (!item.finished) {
                            allFinished = false;
                        }
                    }
                    // running stays true while any item is unfinished; an empty batch sets it to
                    // false.
                    pacer.running.setValue(Boolean.valueOf(!allFinished));
                }
                return Unit.INSTANCE;
            }
            case 6: {
                GateHolder holder = (GateHolder) this.first;
                GateSource source = (GateSource) this.second;
                Gate gate = (Gate) this.third;
                Lock lock = (Lock) this.fourth;
                EffectScope effectScope = (EffectScope) obj;
                // The returned Disposal is given the same holder whose handle was just set to the
                // new connection.
                holder.handle = new GateConnection(source, gate, lock);
                return new Disposal(8, holder);
            }
            case 7: {
                Schema schema = (Schema) this.first;
                Resolver resolver = (Resolver) this.second;
                String name = (String) this.third;
                ResolveOptions options = (ResolveOptions) this.fourth;
                SchemaCandidate candidate = (SchemaCandidate) obj;
                candidate.getClass();
                Object result = null;
                try {
                    SchemaResolution resolution = Resolver.resolve(schema, resolver, name, options, candidate);
                    // A resolution is accepted only when its schema has exactly as many fields as
                    // the original. Otherwise null is returned, just as it is when resolve throws
                    // IllegalArgumentException.
                    if (resolution.schema.fields.size() == schema.fields.size()) {
                        result = resolution;
                    }
                } catch (IllegalArgumentException e) {
                    // a candidate that cannot be resolved yields no result
                }
                return result;
            }
            case 8: {
                FloatCell counter4 = (FloatCell) this.first;
                Damper damper = (Damper) this.second;
                DamperScope damperScope = (DamperScope) this.third;
                Decay decay = (Decay) this.fourth;
                ScreenState screenState3 = (ScreenState) obj;
                Unit unit = Unit.INSTANCE;
                MutableValue currentValue = screenState3.value;
                Supplier onCancel = screenState3.onCancel;
                MutableValue running = screenState3.running;
                float delta = ((Number) currentValue.getValue()).floatValue() - counter4.value;
                // A near-zero delta skips the dispatch. Otherwise the damper must consume
                // practically all of delta, or the animation is stopped and the counter is left
                // unchanged.
                if (!ValueChecks.isNearZero(delta)) {
                    if (!ValueChecks.isNearZero(delta - damper.dispatch(damperScope, delta))) {
                        running.setValue(Boolean.FALSE);
                        onCancel.invoke();
                        return unit;
                    }
                    // Adding delta brings counter4 up to the current value, so the next call sees
                    // only the new movement.
                    counter4.value += delta;
                }
                // The decay predicate is checked against the accumulated value, so it can stop the
                // animation even after a step that succeeded.
                if (((Boolean) decay.invoke(Float.valueOf(counter4.value))).booleanValue()) {
                    running.setValue(Boolean.FALSE);
                    onCancel.invoke();
                }
                return unit;
            }
            case 9:
                // Kinds 9 and 10 pass the captured values and the argument straight to static
                // service methods and return whatever those return.
                return LanbeMexService.configureBuilder((LanbeMexService) this.first, (VpnService.Builder) this.second, (EngineGeneration) this.third, (GuardKey) this.fourth, (Supplier) obj);
            case 10:
                return OwnedNativePlatform.onDescriptorReady((TunnelPeer) this.first, (LanbeMexService) this.second, (EngineGeneration) this.third, (Supplier) this.fourth, (Integer) obj);
            case 11: {
                ConfigStore configStore = ((Provider) this.first).store;
                RoutingPolicy syncKind = (RoutingPolicy) this.second;
                Ref objectRef = (Ref) this.third;
                SyncUpdate syncUpdate = (SyncUpdate) this.fourth;
                ConfigUpdate configUpdate = (ConfigUpdate) obj;
                configUpdate.getClass();
                String payload = configUpdate.payload;
                RoutingPolicy stored;
                // A blank stored payload is treated as a default RoutingPolicy; otherwise the
                // normalized payload is decoded.
                if (StringChecks.isBlank(payload)) {
                    stored = new RoutingPolicy();
                } else {
                    JsonCodec codec = JsonHolder.codec;
                    String normalized = configStore.normalize(payload);
                    codec.getClass();
                    stored = (RoutingPolicy) codec.decode((KSerializer) RoutingPolicy.Companion.serializer(), normalized);
                }
                // Both revisions are parsed as unsigned longs. If either parse gives null,
                // Errors.fail is called and null is returned.
                Unsigned storedRevision = Numbers.toUnsignedOrNull(stored.revision);
                if (storedRevision == null) {
                    Errors.fail("Required value was null.");
                    return null;
                }
                long revision = storedRevision.value;
                Unsigned incomingRevision = Numbers.toUnsignedOrNull(syncKind.revision);
                if (incomingRevision == null) {
                    Errors.fail("Required value was null.");
                    return null;
                }
                long incoming = incomingRevision.value;
                // The larger of the two revisions under unsigned comparison is kept. For example,
                // stored 7 and incoming 12 give 12, and the new policy gets 13.
                if (Long.compareUnsigned(revision, incoming) < 0) {
                    revision = incoming;
                }
                // -1 read as unsigned is the largest value, 18446744073709551615. Only that exact
                // revision passes this check, and it is refused because adding 1 would wrap to 0.
                if (Long.compareUnsigned(revision, -1L) >= 0) {
                    Errors.fail("routing policy revision exhausted");
                    return null;
                }
                // Store the policy under the next revision number
                JsonCodec codec = JsonHolder.codec;
                // The new policy is copied from the incoming policy, not the stored one, and the
                // new revision is passed explicitly.
                RoutingPolicy next = RoutingPolicy.copy(syncKind, Long.toUnsignedString(revision + 1L), null, null, null, null, 61);
                codec.getClass();
                // The encoded text is normalized and then decoded again, so objectRef holds the
                // policy as it reads back after normalization. The returned update carries that
                // same normalized text.
                String encoded = configStore.normalize(codec.encode((KSerializer) RoutingPolicy.Companion.serializer(), next));
                Object decoded = codec.decode((KSerializer) RoutingPolicy.Companion.serializer(), encoded);
                objectRef.value = decoded;
                // A sync update is built from the decoded policy only when none was captured. In
                // either case it is then applied with the policy held in objectRef.
                if (syncUpdate == null) {
                    String id = configUpdate.id;
                    if (decoded == null) {
                        Errors.fail("Required value was null.");
                        return null;
                    }
                    syncUpdate = SyncUpdates.create(id, (RoutingPolicy) decoded, configStore);
                }
                Object refValue = objectRef.value;
                if (refValue == null) {
                    Errors.fail("Required value was null.");
                    return null;
                }
                SyncUpdates.apply(syncUpdate, (RoutingPolicy) refValue, configStore);
                // The returned ConfigUpdate is a copy that carries the new encoded policy and the
                // serialized sync update.
                return ConfigUpdate.copy(configUpdate, encoded, null, codec.encode((KSerializer) SyncUpdate.serializer(), syncUpdate), 2);
            }
            case 12: {
                SyncGroupRef serverGroup = (SyncGroupRef) this.first;
                Palette countryItem = (Palette) this.second;
                String firstLabel = (String) this.third;
                String secondLabel = (String) this.fourth;
                Receiver receiver = (Receiver) obj;
                receiver.getClass();
                List servers = serverGroup.items;
                KeyFactory keyFactory = new KeyFactory(28);
                int size = servers.size();
                KeyAdapter keyAdapter = new KeyAdapter(20, keyFactory, servers);
                TypeAdapter typeAdapter = new TypeAdapter(servers, 3);
                RowContent rowContent = new RowContent(servers, countryItem, firstLabel, secondLabel, 1);
                // The item count is the size of the group's list, and the key adapter, type
                // adapter and row content are all built over that same list.
                receiver.items(size, keyAdapter, typeAdapter, new ComposableLambdaImpl(802480018, true, rowContent));
                return Unit.INSTANCE;
            }
            case 13: {
                LifecycleOwner lifecycled = (LifecycleOwner) this.first;
                Context context = (Context) this.second;
                SnapshotMutableState stateHolder = (SnapshotMutableState) this.third;
                MutableFloatState scaleListener = (MutableFloatState) this.fourth;
                ((EffectScope) obj).getClass();
                ScaleObserver scaleObserver = new ScaleObserver(2, lifecycled, stateHolder);
                // Two observers are registered: a lifecycle observer and a content observer for
                // the animator duration scale setting. The returned EffectCleanup receives both
                // observers along with the lifecycle owner and context they were registered on.
                lifecycled.getLifecycle().addObserver(scaleObserver);
                // A ContentObserver built with a main-looper Handler delivers its change callbacks
                // on the main thread.
                Handler handler = new Handler(Looper.getMainLooper());
                SettingsObserver settingsObserver = new SettingsObserver(context, scaleListener, handler, 1);
                context.getContentResolver().registerContentObserver(Settings.Global.getUriFor("animator_duration_scale"), false, settingsObserver);
                return new EffectCleanup(lifecycled, scaleObserver, context, settingsObserver);
            }
            case 14: {
                List list = (List) this.first;
                String label = (String) this.second;
                Consumer consumer3 = (Consumer) this.third;
                Palette colorPalette = (Palette) this.fourth;
                Receiver receiver = (Receiver) obj;
                receiver.getClass();
                KeyProvider keyProvider = new KeyProvider(11);
                int size = list.size();
                KeyAdapter keyAdapter = new KeyAdapter(23, keyProvider, list);
                ListTypeAdapter typeAdapter = new ListTypeAdapter(9, list);
                RowContent rowContent = new RowContent(list, label, consumer3, colorPalette, 3);
                // Works like kind 12 but over the captured list, with the label, consumer and
                // palette passed to each row.
                receiver.items(size, keyAdapter, typeAdapter, new ComposableLambdaImpl(802480018, true, rowContent));
                return Unit.INSTANCE;
            }
            case 15:
                // Kinds 15 to 28 forward their captured values and the argument to static helpers.
                // Any kind above 28 falls to the default branch.
                return yads.cg1.a((yads.cg1) this.first, (yads.hg1) this.second, (yads.ag1) this.third, (yads.ty1) this.fourth, obj);
            case 16:
                return yads.d61.a((yads.d61) this.first, (yads.ub1) this.second, (yads.ty1) this.third, (yads.c61) this.fourth, obj);
            case 17:
                return yads.du0.a((yads.du0) this.first, (yads.dp0) this.second, (ArrayList) this.third, this.fourth, (yads.t95) obj);
            case 18:
                return yads.h41.a((yads.h41) this.first, (yads.ff1) this.second, (yads.mt) this.third, (yads.e41) this.fourth, obj);
            case 19:
                return yads.jt0.a((Integer) this.first, (yads.dp0) this.second, (String) this.third, this.fourth, (JSONArray) obj);
            case 20:
                return yads.m51.a((yads.m51) this.first, (yads.z51) this.second, (yads.mt) this.third, (yads.g51) this.fourth, obj);
            case 21:
                // The Boolean and Integer arguments of kinds 21 and 22 are unboxed, so a null
                // argument throws NullPointerException.
                return yads.tb1.a((yads.mc1) this.first, (Ref) this.second, (yads.tb1) this.third, (RecyclerView) this.fourth, ((Boolean) obj).booleanValue());
            case 22:
                return yads.tf1.a((yads.xf1) this.first, (List) this.second, (yads.rf1) this.third, (yads.mt) this.fourth, ((Integer) obj).intValue());
            case 23:
                return yads.uj1.a((yads.uj1) this.first, (yads.ak1) this.second, (yads.ty1) this.third, (yads.pj1) this.fourth, obj);
            case 24:
                return yads.vb5.a((yads.vb5) this.first, (yads.nb5) this.second, (yads.c4) this.third, (Context) this.fourth, (yads.u84) obj);
            case 25:
                return yads.vj1.a((yads.d21) this.first, (yads.oy4) this.second, (yads.ty1) this.third, (DisplayMetrics) this.fourth, obj);
            case 26:
                return yads.vt0.a((yads.vt0) this.first, this.second, (yads.dp0) this.third, (String) this.fourth, (yads.t95) obj);
            case 27:
                return yads.y61.a((yads.t61) this.first, (yads.ty1) this.second, (yads.f81) this.third, (yads.y61) this.fourth, obj);
            case 28:
                return yads.z41.a((yads.z41) this.first, (View) this.second, (yads.ty1) this.third, (yads.qw0) this.fourth, obj);
            default:
                return yads.z41.a((yads.c51) this.first, (yads.py1) this.second, (yads.ty1) this.third, (yads.py1) this.fourth, obj);
        }
    }
}
