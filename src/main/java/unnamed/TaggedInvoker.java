/*
 * Implements one Consumer whose invoke runs one of many unrelated small callbacks, chosen by an
 * integer tag fixed at construction; each branch casts the captured first and second objects and
 * the argument to the types it needs. Branches remove finished tasks or listeners from their
 * owners, forward UI and auth events, write a long to SharedPreferences, draw over content, copy
 * one deferred's outcome into another, launch a hidden sign-in activity and resolve a typeface by
 * weight through a cache with a platform fallback. A creator must pass objects matching its tag's
 * branch, or the casts throw ClassCastException.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import com.lanbemex.vpn.tunnel.BoxService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CoroutineScope;

public final class TaggedInvoker implements Consumer {
    /**
     * Selects the branch of invoke; any value not matched by a case, such as a negative one,
     * reaches the default branch.
     */
    public final int tag;
    /**
     * First captured object; its type depends on the tag and is cast inside the matching branch.
     */
    public final Object first;
    /**
     * Second captured object, cast per branch like first; branches such as the tag-selection
     * filter accept null here.
     */
    public final Object second;

    /**
     * Builds the velocity branch directly: tag 25 reads first as the gesture handler and second as
     * the axis to read.
     */
    public TaggedInvoker(ScaleGestureHandler owner, InvalidationCallback onInvalidate, Orientation orientation) {
        this.tag = 25;
        this.first = owner;
        this.second = orientation;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj to the argument type it expects, so the caller of invoke must
        // supply that type for this instance's tag.
        switch (this.tag) {
            case 0: {
                RepoClient repoClient = (RepoClient) this.first;
                kotlinx.coroutines.Job task = (kotlinx.coroutines.Job) this.second;
                Throwable cause = (Throwable) obj;
                // The throwable argument is ignored, so the task is removed whether it finished
                // normally, failed or was cancelled.
                repoClient.remove(task);
                return Unit.INSTANCE;
            }
            case 1: {
                ArrayList arrayList = (ArrayList) this.first;
                RegionState state = (RegionState) this.second;
                String id = (String) obj;
                // getClass() acts as a null check: a null id throws NullPointerException before
                // the search starts.
                id.getClass();
                int size = arrayList.size();
                int i = 0;
                // Linear search for the first region with that id; with duplicate ids the earliest
                // wins, and when none matches obj is reset to null so the state is set to no
                // region. Example: ids [a, b, b] and id b selects index 1.
                while (true) {
                    if (i >= size) {
                        obj = null;
                        break;
                    }
                    obj = arrayList.get(i);
                    if (Comparisons.areEqual(((Region) obj).id, id)) {
                        break;
                    }
                    i++;
                }
                state.setValue((Region) obj);
                return Unit.INSTANCE;
            }
            case 2: {
                Consumer consumer = (Consumer) this.first;
                AuthFormState request = (AuthFormState) this.second;
                String type = (String) obj;
                type.getClass();
                // The type change is always sent first; in register mode a second,
                // register-specific event follows with the same value, in that order.
                consumer.invoke(new TypeChanged(type));
                if (request.mode == Mode.REGISTER) {
                    consumer.invoke(new RegisterTypeChanged(type));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                SharedPreferences sharedPreferences = (SharedPreferences) this.first;
                String key = (String) this.second;
                long longValue = ((Long) obj).longValue();
                sharedPreferences.getClass();
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.getClass();
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so nothing here waits for or reports the disk write.
                edit.putLong(key, longValue);
                edit.apply();
                return Unit.INSTANCE;
            }
            case 4: {
                ScopeOwner owner = (ScopeOwner) this.first;
                ScopeTarget target = (ScopeTarget) this.second;
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                // The returned binding pairs the owner with the target wrapped in a tag-2 action;
                // the incoming scope takes no part in it.
                TaggedAction action = new TaggedAction(2, target);
                return new ScopedBinding(owner, action);
            }
            case 5: {
                PopupSession session = (PopupSession) this.first;
                AnchorPositionProvider provider = (AnchorPositionProvider) this.second;
                EffectScope scope = (EffectScope) obj;
                // The provider is set before refresh so the refresh works from the new anchor
                // position provider.
                session.setPositionProvider(provider);
                session.refresh();
                return new DisposeAction(0);
            }
            case 6: {
                SpacingState spacingState = (SpacingState) this.first;
                Spacing spacing = (Spacing) this.second;
                // The stored value is the incoming spacing combined through add with the captured
                // spacing, so the captured amount is applied on top of whatever arrives.
                spacingState.update(((Spacing) obj).add(spacing));
                return Unit.INSTANCE;
            }
            case 7: {
                BooleanRef localFlag = (BooleanRef) this.first;
                BooleanRef remoteFlag = (BooleanRef) this.second;
                StopState stopState = (StopState) obj;
                // Either flag set gives Interrupted, neither gives Cancelled; the stop marker
                // prefers the local flag, so local false and remote true yields Interrupted with
                // RemoteStop, both true yields LocalStop, and both false gives a null marker. The
                // items list carries over from the incoming state.
                return new StopState(localFlag.value || remoteFlag.value ? StopCause.Interrupted : StopCause.Cancelled, stopState.items, localFlag.value ? LocalStop.INSTANCE : remoteFlag.value ? RemoteStop.INSTANCE : null, 62);
            }
            case 8: {
                KeyboardController keyboard = (KeyboardController) this.first;
                Consumer consumer2 = (Consumer) this.second;
                Choice choice = (Choice) obj;
                choice.getClass();
                // The keyboard is optional; when present it is hidden before the choice is
                // forwarded, so the consumer runs after the hide request.
                if (keyboard != null) {
                    ((DefaultKeyboardController) keyboard).hide();
                }
                consumer2.invoke(choice);
                return Unit.INSTANCE;
            }
            case 9: {
                EntryFilter filter = (EntryFilter) this.first;
                TagSelection selection = (TagSelection) this.second;
                Entry entry = (Entry) obj;
                entry.getClass();
                EntryKey key = entry.key;
                // An entry matches when its key id equals the filter's target id and its key tag
                // equals the selected tag, with a null selection compared as a null tag.
                return Comparisons.areEqual(key != null ? key.id : null, filter.target.id) && Comparisons.areEqual(key.tag, selection != null ? selection.tag : null);
            }
            case 10: {
                RequestOwner owner = (RequestOwner) this.first;
                ResultWaiter waiter = (ResultWaiter) this.second;
                Lifecycle.Event event = (Lifecycle.Event) obj;
                Unit unit = Unit.INSTANCE;
                // Cancels any outstanding handle and clears it, then completes the waiting
                // deferred with Unit and clears that too, so a repeat event finds nothing left to
                // cancel or complete.
                CancelHandle handle = owner.handle;
                if (handle != null) {
                    handle.cancel();
                }
                owner.handle = null;
                CompletableDeferred job = waiter.deferred;
                if (job != null) {
                    job.complete(unit);
                }
                waiter.deferred = null;
                return unit;
            }
            case 11: {
                BackHandlerHost host = (BackHandlerHost) this.first;
                BackCallbackHolder holder = (BackCallbackHolder) this.second;
                EffectScope scope = (EffectScope) obj;
                BackDispatcher dispatcher = host.dispatcher;
                // A host with its own dispatcher registers the holder's callback directly;
                // otherwise the callbacks are wrapped in a listed callback, recorded in the
                // holder's entries and registered with the owner host's dispatcher.
                if (dispatcher != null) {
                    BackDispatcher.addCallback(dispatcher, holder.callback);
                } else {
                    BackDispatcherOwner dispatcherOwner = host.dispatcherOwner;
                    if (dispatcherOwner == null) {
                        // A host with neither a dispatcher nor a dispatcher owner ends here with
                        // an Unreachable failure instead of registering anything.
                        Checks.fail("Unreachable");
                        return null;
                    }
                    CallbackList callbacks = holder.callbacks;
                    callbacks.getClass();
                    CallbackState callbackState = new CallbackState(null, callbacks);
                    ListedCallback listedCallback = new ListedCallback(callbacks, callbackState);
                    callbacks.entries.add(listedCallback);
                    BackDispatcher.addCallback(dispatcherOwner.getHost().dispatcher, listedCallback);
                }
                return new BackHandlerDisposer(0, host, holder);
            }
            case 12: {
                CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                TaskState taskState = (TaskState) this.second;
                // Launches a coroutine in the captured scope that processes the incoming input
                // with the task state; this listener returns Unit without waiting for it.
                CoroutineLauncher.launch(coroutineScope2, null, null, new TaskInputBlock((TaskInput) obj, taskState, null, 18), 3);
                return Unit.INSTANCE;
            }
            case 13: {
                Placeable placeable = (Placeable) this.first;
                LayerNode layerNode = (LayerNode) this.second;
                // Places the content at offset 0,0 using the layer node's zIndex as read at
                // placement time.
                PlacementScope.place((PlacementScope) obj, placeable, 0, 0, layerNode.zIndex, 4);
                return Unit.INSTANCE;
            }
            case 14: {
                ShapePath shapePath = (ShapePath) this.first;
                Brush brush = (Brush) this.second;
                ContentDrawContext contentScope = (ContentDrawContext) obj;
                // Content is drawn first so the shape is painted over it; swapping the two calls
                // would put the content on top of the shape.
                contentScope.drawContent();
                DrawOps.drawShape(contentScope, shapePath, brush, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 15: {
                ShapeHolder shapeHolder = (ShapeHolder) this.first;
                Brush brush2 = (Brush) this.second;
                ContentDrawContext contentScope2 = (ContentDrawContext) obj;
                contentScope2.drawContent();
                // Same as the path branch above, but the path is read from the holder at each
                // draw, so a path replaced on the holder is used on the next draw.
                DrawOps.drawShape(contentScope2, shapeHolder.path, brush2, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 16: {
                BoxService boxService = (BoxService) this.first;
                // Delegates entirely to the service's handler with the captured command and the
                // incoming event; the handler's return value becomes the result.
                return BoxService.handleEvent(boxService, (BoxCommand) this.second, (BoxEvent) obj);
            }
            case 17: {
                ListenerRegistration registration = (ListenerRegistration) this.first;
                Listener listener = (Listener) this.second;
                Throwable cause = (Throwable) obj;
                ((ListenerSet) registration.listeners).remove(listener);
                return Unit.INSTANCE;
            }
            case 18: {
                IndicatorState indicatorState = (IndicatorState) this.first;
                Brush brush3 = (Brush) this.second;
                ContentDrawContext contentScope3 = (ContentDrawContext) obj;
                contentScope3.drawContent();
                // The fill is drawn over the content only while the indicator is focused or
                // hovered; with both false only the content appears.
                if (((Boolean) indicatorState.focused.getValue()).booleanValue() || ((Boolean) indicatorState.hovered.getValue()).booleanValue()) {
                    DrawOps.drawFill(contentScope3, brush3, 0L, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Deferred source = (Deferred) this.first;
                source.getClass();
                CompletableDeferred sink = (CompletableDeferred) this.second;
                sink.getClass();
                // Mirrors the source's outcome into the sink: a cancellation cancels the sink with
                // the same exception, any other throwable completes it exceptionally, and a null
                // cause means success, so the source's completed value is copied over.
                if (((Throwable) obj) != null) {
                    if (obj instanceof CancellationException) {
                        ((CompletableDeferred) sink).cancel((CancellationException) obj);
                    } else {
                        ((CompletableDeferred) sink).completeExceptionally((Throwable) obj);
                    }
                } else {
                    CompletableDeferred deferredResult = (CompletableDeferred) sink;
                    // getCompleted is read only on the null-cause path, where the source is
                    // expected to hold a value.
                    Object value = source.getCompleted();
                    deferredResult.complete(value);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                FutureCompleter completer = (FutureCompleter) this.first;
                Deferred job2 = (Deferred) this.second;
                if (((Throwable) obj) != null) {
                    if (obj instanceof CancellationException) {
                        // Same outcome mapping as the previous branch, aimed at a future
                        // completer: cancelled, failed, or set to the deferred's completed value.
                        completer.setCancelled();
                    } else {
                        completer.setException((Throwable) obj);
                    }
                } else {
                    completer.set(job2.getCompleted());
                }
                return Unit.INSTANCE;
            }
            case 21: {
                CancellationSignal cancellationSignal = (CancellationSignal) this.first;
                BeginSignInController controller = (BeginSignInController) this.second;
                Context context = controller.context;
                BeginSignInResult signInResult = (BeginSignInResult) obj;
                CredentialProviderPlayServicesImpl.Companion.getClass();
                // Nothing happens if the request was already cancelled; otherwise a hidden
                // activity is started carrying the result receiver, the BEGIN_SIGN_IN type and the
                // pending intent taken from the sign-in result.
                boolean cancelled = CancellationChecks.isCancelled(cancellationSignal);
                if (!cancelled) {
                    Intent intent = new Intent(context, (Class<?>) HiddenActivity.class);
                    HiddenActivityIntents.prepare(controller.resultReceiver, intent, "BEGIN_SIGN_IN");
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", signInResult.pendingIntent);
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        if (!CancellationChecks.isCancelled(cancellationSignal)) {
                            controller.getExecutor().execute(new DispatchRunnable(12, controller));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                CancellationSignal cancellationSignal2 = (CancellationSignal) this.first;
                SignInIntentController controller2 = (SignInIntentController) this.second;
                Context context2 = controller2.context;
                PendingIntent pendingIntent2 = (PendingIntent) obj;
                // A null pending intent throws NullPointerException here, before the cancellation
                // check.
                pendingIntent2.getClass();
                CredentialProviderPlayServicesImpl.Companion.getClass();
                boolean cancelled2 = CancellationChecks.isCancelled(cancellationSignal2);
                // Same launch as the begin-sign-in branch, but with the SIGN_IN_INTENT type and
                // the pending intent supplied directly as the argument.
                if (!cancelled2) {
                    Intent intent2 = new Intent(context2, (Class<?>) HiddenActivity.class);
                    HiddenActivityIntents.prepare(controller2.resultReceiver, intent2, "SIGN_IN_INTENT");
                    intent2.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent2);
                    try {
                        context2.startActivity(intent2);
                    } catch (Exception e) {
                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        if (!CancellationChecks.isCancelled(cancellationSignal2)) {
                            controller2.getExecutor().execute(new DispatchRunnable(13, controller2));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                InputHandler inputHandler = (InputHandler) this.first;
                InputTarget inputTarget = (InputTarget) this.second;
                InputEvent inputEvent = (InputEvent) obj;
                inputEvent.getClass();
                // The event goes to the handler's delegate together with the captured target; a
                // null event is rejected just above.
                inputHandler.delegate.dispatch(inputEvent, inputTarget);
                return Unit.INSTANCE;
            }
            case 24: {
                Supplier supplier = (Supplier) this.first;
                Consumer consumer2 = (Consumer) this.second;
                AuthEvent authEvent = (AuthEvent) obj;
                authEvent.getClass();
                // A close event runs the supplier instead of reaching the consumer; every other
                // event is forwarded unchanged.
                if (authEvent.equals(CloseEvent.INSTANCE)) {
                    supplier.invoke();
                } else {
                    consumer2.invoke(authEvent);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ScaleGestureHandler handler = (ScaleGestureHandler) this.first;
                Orientation orientation = (Orientation) this.second;
                long scaled = VelocityMath.times(1.0f, ((Velocity) obj).packedValue);
                ScaleSpec defaultSpec = ScaleDefaults.SPEC;
                // The packed value holds x in the high and y in the low 32 bits
                float intBitsToFloat = Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? scaled & 0xffffffffL : scaled >> 32));
                // The chosen axis component goes through the offset state's boundOffset before it
                // is set on the controller held as the drag scope.
                OffsetState offsetState = handler.offsetState;
                ScaleController.setScale((ScaleController) offsetState.dragScope, offsetState.boundOffset(intBitsToFloat));
                return Unit.INSTANCE;
            }
            case 26: {
                ObserverHost observerHost = (ObserverHost) this.first;
                Observer observer = (Observer) this.second;
                Throwable cause = (Throwable) obj;
                // Removes the observer whatever the cause, including a null one for normal
                // completion.
                observerHost.observers.remove(observer);
                return Unit.INSTANCE;
            }
            case 27: {
                RepoClient repoClient2 = (RepoClient) this.first;
                PendingRequest pendingRequest = (PendingRequest) this.second;
                Throwable cause = (Throwable) obj;
                // Removes the pending request whether the work finished, failed or was cancelled.
                repoClient2.remove(pendingRequest);
                return Unit.INSTANCE;
            }
            default: {
                // Every tag not matched by a case lands here; its place before case 28 in the
                // source doesn't change which case a tag selects.
                SessionClearController sessionController = (SessionClearController) this.first;
                String name = (String) this.second;
                ClearSessionResult clearResult = (ClearSessionResult) obj;
                Unit unit2 = Unit.INSTANCE;
                clearResult.getClass();
                int status = clearResult.status;
                // Status 0 finishes immediately on the current thread; any other status posts a
                // task carrying the result, controller and name to the main handler instead.
                if (status == 0) {
                    sessionController.onCleared();
                } else {
                    sessionController.mainHandler.post(new ClearSessionTask(7, clearResult, sessionController, name));
                }
                return unit2;
            }
            case 28: {
                FontResolver resolver = (FontResolver) this.first;
                TypefaceRequest typefaceRequest = (TypefaceRequest) this.second;
                // Resolves a typeface for the request: a family made of a font list is matched by
                // weight and loaded through a cache, and any other family falls back to the
                // platform resolver further down.
                Consumer onAsyncCompletion = (Consumer) obj;
                FontListAdapter adapter = resolver.fontListAdapter;
                FontLoader loader = resolver.fontLoader;
                DefaultTypefaceFactory createDefault = resolver.defaultTypefaceFactory;
                adapter.getClass();
                FontFamily family = typefaceRequest.fontFamily;
                Object result;
                // Only font-list families take the matching path; for any other family result
                // stays null, which triggers the platform lookup.
                if (!(family instanceof FontListFontFamily)) {
                    result = null;
                } else {
                    List fonts = ((FontListFontFamily) family).fonts;
                    FontWeight weight = typefaceRequest.fontWeight;
                    int style = typefaceRequest.fontStyle;
                    int fontCount = fonts.size();
                    ArrayList matches = new ArrayList<>(fontCount);
                    Collection fontCollection = (Collection) fonts;
                    int collectionSize = fontCollection.size();
                    // The first pass keeps fonts whose weight equals the request; an empty result
                    // sends the search to the nearest-weight branches.
                    for (int i = 0; i < collectionSize; i++) {
                        Object font = fonts.get(i);
                        if (Comparisons.areEqual(((ResourceFont) font).weight, weight) && style == 0) {
                            matches.add(font);
                        }
                    }
                    // With no exact weight match the nearest weight is chosen. Each search loop
                    // tracks the heaviest candidate below the request and the lightest above it,
                    // stopping early on an equal weight.
                    if (matches.isEmpty()) {
                        int styleCapacity = fonts.size();
                        ArrayList sameStyle = new ArrayList<>(styleCapacity);
                        int styleCount = fontCollection.size();
                        for (int i = 0; i < styleCount; i++) {
                            Object font = fonts.get(i);
                            ((ResourceFont) font).getClass();
                            if (style == 0) {
                                sameStyle.add(font);
                            }
                        }
                        List candidates = (List) (!sameStyle.isEmpty() ? sameStyle : fonts);
                        int normalComparison = weight.compareTo(FontWeight.NORMAL);
                        int requestedWeight = weight.weight;
                        // Light requests prefer the closest lighter weight, bold ones the closest heavier weight
                        if (normalComparison < 0) {
                            Collection candidateCollection = (Collection) candidates;
                            int candidateCount = candidateCollection.size();
                            FontWeight below = null;
                            FontWeight above = null;
                            for (int i = 0; i < candidateCount; i++) {
                                FontWeight fontWeight = ((ResourceFont) candidates.get(i)).weight;
                                int candidateWeight = fontWeight.weight;
                                if (Comparisons.compare(candidateWeight, requestedWeight) < 0) {
                                    if (below == null || Comparisons.compare(candidateWeight, below.weight) > 0) {
                                        below = fontWeight;
                                    }
                                } else {
                                    if (Comparisons.compare(candidateWeight, requestedWeight) <= 0) {
                                        below = fontWeight;
                                        above = below;
                                        break;
                                    }
                                    if (above == null || Comparisons.compare(candidateWeight, above.weight) < 0) {
                                        above = fontWeight;
                                    }
                                }
                            }
                            // When only heavier fonts exist, the closest heavier one is used: in
                            // this branch a request of 300 with candidates 500 and 700 picks 500,
                            // while candidates 100, 200 and 500 pick 200.
                            if (below == null) {
                                below = above;
                            }
                            int matchCapacity = candidates.size();
                            matches = new ArrayList<>(matchCapacity);
                            int filterCount = candidateCollection.size();
                            for (int i = 0; i < filterCount; i++) {
                                Object font = candidates.get(i);
                                if (Comparisons.areEqual(((ResourceFont) font).weight, below)) {
                                    matches.add(font);
                                }
                            }
                        } else {
                            FontWeight medium = FontWeight.MEDIUM;
                            if (weight.compareTo(medium) > 0) {
                                Collection candidateCollection = (Collection) candidates;
                                int candidateCount = candidateCollection.size();
                                FontWeight below = null;
                                FontWeight above = null;
                                for (int i = 0; i < candidateCount; i++) {
                                    FontWeight fontWeight = ((ResourceFont) candidates.get(i)).weight;
                                    int candidateWeight = fontWeight.weight;
                                    if (Comparisons.compare(candidateWeight, requestedWeight) < 0) {
                                        if (below == null || Comparisons.compare(candidateWeight, below.weight) > 0) {
                                            below = fontWeight;
                                        }
                                    } else {
                                        if (Comparisons.compare(candidateWeight, requestedWeight) <= 0) {
                                            below = fontWeight;
                                            above = below;
                                            break;
                                        }
                                        if (above == null || Comparisons.compare(candidateWeight, above.weight) < 0) {
                                            above = fontWeight;
                                        }
                                    }
                                }
                                // A heavy request falls back to the closest lighter weight when
                                // nothing is heavier: in this branch a request of 800 with 400 and
                                // 600 picks 600, while 600 and 900 pick 900.
                                if (above != null) {
                                    below = above;
                                }
                                int matchCapacity = candidates.size();
                                matches = new ArrayList<>(matchCapacity);
                                int filterCount = candidateCollection.size();
                                for (int i = 0; i < filterCount; i++) {
                                    Object font = candidates.get(i);
                                    if (Comparisons.areEqual(((ResourceFont) font).weight, below)) {
                                        matches.add(font);
                                    }
                                }
                            } else {
                                // Requests in the middle band look first only at weights up to
                                // medium, preferring the closest heavier one there: if 300 and 500
                                // are at most medium and 700 is not, a request of 400 picks 500.
                                Collection candidateCollection = (Collection) candidates;
                                int candidateCount = candidateCollection.size();
                                FontWeight below = null;
                                FontWeight above = null;
                                for (int i = 0; i < candidateCount; i++) {
                                    FontWeight fontWeight = ((ResourceFont) candidates.get(i)).weight;
                                    if (Comparisons.compare(fontWeight.weight, medium.weight) <= 0) {
                                        int candidateWeight = fontWeight.weight;
                                        if (Comparisons.compare(candidateWeight, requestedWeight) < 0) {
                                            if (below == null || Comparisons.compare(candidateWeight, below.weight) > 0) {
                                                below = fontWeight;
                                            }
                                        } else {
                                            if (Comparisons.compare(candidateWeight, requestedWeight) <= 0) {
                                                below = fontWeight;
                                                above = below;
                                                break;
                                            }
                                            if (above == null || Comparisons.compare(candidateWeight, above.weight) < 0) {
                                                above = fontWeight;
                                            }
                                        }
                                    }
                                }
                                if (above != null) {
                                    below = above;
                                }
                                int matchCapacity = candidates.size();
                                matches = new ArrayList<>(matchCapacity);
                                int filterCount = candidateCollection.size();
                                for (int i = 0; i < filterCount; i++) {
                                    Object font = candidates.get(i);
                                    if (Comparisons.areEqual(((ResourceFont) font).weight, below)) {
                                        matches.add(font);
                                    }
                                }
                                // If no candidate is at most medium, the filter above matches
                                // nothing, so a second search over weights of at least medium
                                // prefers the closest heavier: a request of 400 with only 600 and
                                // 700, both above medium, picks 600.
                                if (matches.isEmpty()) {
                                    FontWeight minimum = FontWeight.MEDIUM;
                                    int fallbackCount = candidateCollection.size();
                                    FontWeight lower = null;
                                    FontWeight upper = null;
                                    for (int i = 0; i < fallbackCount; i++) {
                                        FontWeight fontWeight = ((ResourceFont) candidates.get(i)).weight;
                                        if (minimum == null || Comparisons.compare(fontWeight.weight, minimum.weight) >= 0) {
                                            int candidateWeight = fontWeight.weight;
                                            if (Comparisons.compare(candidateWeight, requestedWeight) < 0) {
                                                if (lower == null || Comparisons.compare(candidateWeight, lower.weight) > 0) {
                                                    lower = fontWeight;
                                                }
                                            } else {
                                                if (Comparisons.compare(candidateWeight, requestedWeight) <= 0) {
                                                    lower = fontWeight;
                                                    upper = lower;
                                                    break;
                                                }
                                                if (upper == null || Comparisons.compare(candidateWeight, upper.weight) < 0) {
                                                    upper = fontWeight;
                                                }
                                            }
                                        }
                                    }
                                    if (upper != null) {
                                        lower = upper;
                                    }
                                    int fallbackCapacity = candidates.size();
                                    matches = new ArrayList<>(fallbackCapacity);
                                    int fallbackFilterCount = candidateCollection.size();
                                    for (int i = 0; i < fallbackFilterCount; i++) {
                                        Object font = candidates.get(i);
                                        if (Comparisons.areEqual(((ResourceFont) font).weight, lower)) {
                                            matches.add(font);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The chosen font is looked up in a two-level cache guarded by the cache lock:
                    // the LRU result map is checked before the permanent map, and a hit uses its
                    // stored value even when that value is null.
                    TypefaceCache cache = adapter.cache;
                    ValuePair pair;
                    if (matches.size() > 0) {
                        // Only the first remaining font is loaded, so among several fonts of the
                        // chosen weight the earliest in the family's list wins.
                        ResourceFont font = (ResourceFont) matches.get(0);
                        font.getClass();
                        SyncLock lock = (SyncLock) cache.lock;
                        Object typefaceValue;
                        cacheLookup: {
                            synchronized (lock) {
                                loader.getClass();
                                TypefaceKey key = new TypefaceKey(font);
                                // The key is built from the font alone, so requests that pick the
                                // same font share one cache entry.
                                CachedTypeface cached = (CachedTypeface) ((LruMap) cache.resultCache).get(key);
                                if (cached == null) {
                                    cached = (CachedTypeface) ((SimpleMap) cache.permanentCache).get(key);
                                }
                                if (cached != null) {
                                    typefaceValue = cached.value;
                                    break cacheLookup;
                                }
                            }
                            // On a miss the font is loaded after the lock is released, and the
                            // result is stored under a second acquisition; a load that throws is
                            // replaced by the default typeface for the request.
                            try {
                                Context fontContext = loader.context;
                                if (font instanceof ResourceFont) {
                                    Typeface loaded = ResourceFonts.load(fontContext, font.resId);
                                    loaded.getClass();
                                    typefaceValue = TypefaceVariations.apply(loaded, font.variationSettings, fontContext);
                                } else {
                                    typefaceValue = null;
                                }
                            } catch (Exception e) {
                                typefaceValue = createDefault.invoke(typefaceRequest);
                            }
                            cache.getClass();
                            loader.getClass();
                            TypefaceKey key = new TypefaceKey(font);
                            synchronized ((SyncLock) cache.lock) {
                                // Failed loads are remembered permanently, successful ones in the LRU cache
                                if (typefaceValue == null) {
                                    ((SimpleMap) cache.permanentCache).put(key, new CachedTypeface(null));
                                } else {
                                    ((LruMap) cache.resultCache).put(key, new CachedTypeface(typefaceValue));
                                }
                            }
                        }
                        // A null value, cached or freshly loaded, is replaced by the default
                        // typeface before synthesis applies the request's synthesis, weight and
                        // style to the chosen font.
                        Object resolved = typefaceValue == null ? createDefault.invoke(typefaceRequest) : typefaceValue;
                        Object synthesized = FontSynthesizer.synthesize(typefaceRequest.fontSynthesis, resolved, font, typefaceRequest.fontWeight, typefaceRequest.fontStyle);
                        pair = new ValuePair(null, synthesized);
                    } else {
                        // An empty font list leaves no match, so the default typeface for the
                        // request is used directly.
                        Object fallback = createDefault.invoke(typefaceRequest);
                        pair = new ValuePair(null, fallback);
                    }
                    List pending = (List) pair.first;
                    Object initial = pair.second;
                    if (pending == null) {
                        result = new ImmutableTypefaceResult(initial, true);
                    } else {
                        TypefaceCache asyncCache = adapter.cache;
                        AsyncFontListLoader fontListLoader = new AsyncFontListLoader(pending, initial, typefaceRequest, asyncCache, onAsyncCompletion, loader);
                        CoroutineLauncher.launch(adapter.scope, null, CoroutineStart.UNDISPATCHED, new LoaderJob(fontListLoader, null, 16), 1);
                        result = new AsyncTypefaceResult(fontListLoader);
                    }
                }
                // Families that aren't font lists go to the platform resolver: a null or default
                // family gets the default typeface for the style and weight, a named family is
                // created by name, and any other family ends in the Could not load font failure.
                if (result == null) {
                    PlatformTypefaceResolver platformResolver = (PlatformTypefaceResolver) resolver.platformAdapter.typefaceResolver;
                    FontFamily requestFamily = typefaceRequest.fontFamily;
                    int requestStyle = typefaceRequest.fontStyle;
                    FontWeight requestWeight = typefaceRequest.fontWeight;
                    ImmutableTypefaceResult platformResult;
                    platformLookup: {
                        Typeface platformTypeface;
                        if (requestFamily != null && !(requestFamily instanceof DefaultFontFamily)) {
                            if (!(requestFamily instanceof NamedFontFamily)) {
                                platformResult = null;
                                break platformLookup;
                            }
                            platformTypeface = platformResolver.createNamed((NamedFontFamily) requestFamily, requestWeight, requestStyle);
                        } else {
                            platformTypeface = platformResolver.createDefault(requestStyle, requestWeight);
                        }
                        platformResult = new ImmutableTypefaceResult(platformTypeface, true);
                    }
                    if (platformResult != null) {
                        result = platformResult;
                    } else {
                        Checks.fail("Could not load font");
                        result = null;
                    }
                }
                return result;
            }
        }
    }

    /**
     * General constructor: the tag picks the branch of invoke, and the two objects must match the
     * types that branch casts first and second to.
     */
    public TaggedInvoker(int i, Object obj, Object obj2) {
        this.tag = i;
        this.first = obj;
        this.second = obj2;
    }
}
