/*
 * Implements one callback type whose invoke runs one of many unrelated behaviours, chosen by
 * caseId. Each behaviour reads its three captured slots and the single argument as the types it
 * expects. The behaviours cover UI drawing, list building, text and focus handling, lifecycle
 * observers, coroutine completion bridging, VPN tunnel and peer callbacks, catalog row building,
 * and a per-frame spinner animation. Instances hold no mutable state of their own; everything they
 * change lives in the captured objects. The constructor that sets caseId must receive objects
 * matching that case's casts, otherwise invoke throws ClassCastException on the first cast.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.textclassifier.TextClassification;

import com.lanbemex.vpn.MainActivity;
import com.lanbemex.vpn.tunnel.BoxService;
import com.lanbemex.vpn.tunnel.LanbeMexService;
import com.lanbemex.vpn.tunnel.OwnedNativePlatform;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import soldaren.TunOptions;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import kotlin.math.MathKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;
import kotlin.Unit;

/**
 * One callback class shared by many call sites; {@link #caseId} selects the behaviour
 * and the three captured values are interpreted per case.
 */
public final class SwitchLambda implements UnaryCallback {
   /**
    * Selects the branch in invoke. Values 0 to 28 pick a numbered case, and any other value falls
    * through to the default frame-animation branch.
    */
   public final int caseId;
   /**
    * First captured value. Its type and meaning depend on caseId, and it is assigned once by a
    * constructor.
    */
   public final Object first;
   /**
    * Second captured value. It is interpreted per case in the same way as first.
    */
   public final Object second;
   /**
    * Third captured value. It is interpreted per case in the same way as first.
    */
   public final Object third;

   /**
    * Builds the case 13 placement callback. At placement time, placements are placed first, then
    * extraPlacements, and trigger is read afterwards; flag is not stored.
    */
   public SwitchLambda(MutableValue trigger, ArrayList placements, List extraPlacements, boolean flag) {
      this.caseId = 13;
      this.first = trigger;
      this.second = placements;
      this.third = extraPlacements;
   }

   @Override
   public final Object invoke(Object o) {
      // Each case casts the argument o to what it expects. Most cases return Unit, but some return
      // a Boolean, a disposer, a status or a row, and the result is passed back to the caller.
      switch (this.caseId) {
         case 0: {
            // Case 0 draws a hosted Android view into the Compose canvas when its owner is a
            // ComposeHostView.
            ViewHolderLayout holder = (FactoryViewHolder) this.first;
            LayoutTreeNode node = (LayoutTreeNode) this.third;
            View view = (FactoryViewHolder) this.second;
            DrawCanvas canvas = ((DrawingScope) o).getDrawContext().getCanvas();
            // 8 is View.GONE, so gone views are skipped entirely. For any other visibility,
            // holder.drawing is true only while this branch runs, even when no host is found and
            // nothing is drawn.
            if (holder.view.getVisibility() != 8) {
               holder.drawing = true;
               NodeOwner owner = node.owner;
               ComposeHostView host;
               if (owner instanceof ComposeHostView) {
                  host = (ComposeHostView) owner;
               } else {
                  host = null;
               }
               if (host != null) {
                  Canvas nativeCanvas = CanvasInterop.nativeCanvas(canvas);
                  host.getAndroidViewsHandler$ui();
                  view.draw(nativeCanvas);
               }
               holder.drawing = false;
            }
            return UnitValue.INSTANCE;
         }
         case 1: {
            // Case 1 fills a lazy list. The list gets a progress item only when state.current is
            // non-null and always gets the main section. When there are entries, it also gets a
            // header and one item per entry.
            TaskScreenState state = (TaskScreenState) this.first;
            UnaryCallback onAction = (UnaryCallback) this.second;
            Modifier modifier = (Modifier) this.third;
            LazyListScope list = (LazyListScope) o;
            TaskProgress current = state.current;
            List entries = state.entries;
            if (current != null) {
               TaskScreenSection progressSection = new TaskScreenSection(state, onAction, 0);
               LazyListScope.item(list, null, new ComposableLambdaImpl(-1562465163, true, progressSection), 3);
            }
            TaskScreenSection mainSection = new TaskScreenSection(state, onAction, 1);
            LazyListScope.item(list, null, new ComposableLambdaImpl(-1815419536, true, mainSection), 3);
            if (!entries.isEmpty()) {
               SingleCaptureLambda header = new SingleCaptureLambda(modifier, 3);
               LazyListScope.item(list, null, new ComposableLambdaImpl(109477854, true, header), 3);
               // The key, content-type and item-content lambdas all index into the same entries
               // list, so the list passed to items must not change size while it is in use.
               StatelessLambda keySource = new StatelessLambda(12);
               int size = entries.size();
               KeyedListLambda keys = new KeyedListLambda(3, keySource, entries);
               ListItemLambda contentTypes = new ListItemLambda(0, entries);
               StateItemLambda itemContent = new StateItemLambda(0, state, entries);
               list.items(size, keys, contentTypes, new ComposableLambdaImpl(2039820996, true, itemContent));
            }
            return UnitValue.INSTANCE;
         }
         case 2: {
            // Case 2 runs when a task's job finishes. It marks the task retired and, if the task
            // is still the controller's active one, moves the screen status out of its active
            // state.
            TaskHandle task = (TaskHandle) this.first;
            TaskController controller = (TaskController) this.second;
            Job job = (Job) this.third;
            boolean cancelled;
            // Cancellation is read before the state is set to Retired. Reading it afterwards would
            // find Retired instead of Cancelled, and a user cancel would be reported as
            // Interrupted.
            synchronized (task.lock) {
               cancelled = task.getState() == TaskHandleState.Cancelled;
            }
            synchronized (task.lock) {
               if (task.getState() != TaskHandleState.Completed) {
                  TaskHandleState retired = TaskHandleState.Retired;
                  MutableFlowState taskState = task.stateFlow;
                  taskState.updateState(null, retired);
               }
            }
            // Only the pairing of this task and this job clears activeJob. A late completion from
            // a replaced task leaves the newer task's job and UI state alone.
            if (controller.activeTask == task && controller.activeJob == job) {
               controller.activeJob = null;
               if (((TaskScreenState) controller.uiState.getValue()).status.isActive()) {
                  MutableFlowState uiState = controller.uiState;
                  Object previous;
                  TaskStatus status;
                  List entries;
                  // Compare-and-set retry loop: if another writer changes uiState between the read
                  // and the write, the new state is rebuilt from the fresh value. The new state
                  // keeps the entries and drops current (null); the status is Cancelled when
                  // cancelled is true, otherwise Interrupted.
                  do {
                     previous = uiState.getValue();
                     TaskScreenState screenState = (TaskScreenState) previous;
                     status = cancelled ? TaskStatus.Cancelled : TaskStatus.Interrupted;
                     entries = screenState.entries;
                  } while (!uiState.compareAndSet(previous, new TaskScreenState(status, entries, null, 190)));
               }
            }
            return UnitValue.INSTANCE;
         }
         case 3: {
            // Case 3 handles a text field change. The full value, including selection, is always
            // stored, but onTextChanged fires only when the text string itself differs.
            UnaryCallback onTextChanged = (UnaryCallback) this.first;
            MutableValue valueState = (MutableValue) this.second;
            MutableValue textState = (MutableValue) this.third;
            TextFieldState value = (TextFieldState) o;
            valueState.setValue(value);
            // The comparison must happen before textState is overwritten on the next lines;
            // otherwise the texts would always match and no change would be reported.
            boolean unchanged = Checks.areEqual((String) textState.getValue(), value.annotated.text);
            AnnotatedText annotated = value.annotated;
            textState.setValue(annotated.text);
            if (!unchanged) {
               onTextChanged.invoke(annotated.text);
            }
            return UnitValue.INSTANCE;
         }
         case 4: {
            // Case 4 installs a labelled click action into semantics. The action captures scope
            // and target, so invoking it later acts on the pending target inside that scope.
            String label = (String) this.first;
            LaunchScope scope = (LaunchScope) this.second;
            PendingTarget target = (PendingTarget) this.third;
            SemanticsReceiver receiver = (SemanticsReceiver) o;
            CaptureLambda action = new CaptureLambda(0, scope, target);
            receiver.set(SemanticsKeys.clickAction, new LabeledAction(label, action));
            return UnitValue.INSTANCE;
         }
         case 5: {
            // Case 5 is one step of a scroll animation. The step's delta is dispatched through the
            // scroll scope, and the animation job is cancelled once the scroll is not fully
            // consumed.
            ScrollAnimationNode node = (ScrollAnimationNode) this.first;
            Job task = (Job) this.second;
            ScrollScopeHolder holder = (ScrollScopeHolder) this.third;
            float delta = (Float) o;
            // Sign is -1 unless reverseDirection is set. It is applied both going in and coming
            // back, so consumed has the same sign as delta when the scroll is passed through
            // unchanged.
            float sign;
            if (node.reverseDirection) {
               sign = 1.0F;
            } else {
               sign = -1.0F;
            }
            float scaled = sign * delta;
            ScrollLogic logic = node.scrollLogic;
            long offset = logic.reverseIfNeeded(logic.toOffset(scaled));
            ScrollLogic scopeLogic = holder.logic;
            float consumed = logic.toFloat(logic.reverseIfNeeded(scopeLogic.dispatchScroll(scopeLogic.scrollScope, offset, 1))) * sign;
            // Example: a delta of 10 with only 6 consumed cancels the job with the message "(6.0 <
            // 10.0)". Full consumption lets the animation continue.
            if (Math.abs(consumed) < Math.abs(delta)) {
               task.cancel(ExceptionsKt.CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                       + delta + ")", null));
            }
            return UnitValue.INSTANCE;
         }
         case 6: {
            UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
            // Case 6 draws a text field: at most one highlight, then the text itself, clipped when
            // it overflows.
            TextFieldDrawNode node = (TextFieldDrawNode) this.first;
            long valueSelection = ((TextFieldState) this.second).selection;
            OffsetMap offsetMap = (OffsetMap) this.third;
            DrawingScope scope = (DrawingScope) o;
            // With no layout result yet, nothing at all is drawn for this frame.
            LayoutResultHolder result = node.getLayoutResult();
            if (result != null) {
               DrawCanvas canvas = scope.getDrawContext().getCanvas();
               long selection = ((TextRangeValue) node.selectionRange.getValue()).packed;
               long composing = ((TextRangeValue) node.composingRange.getValue()).packed;
               LaidOutText layout = result.layout;
               long size = layout.size;
               LayoutInput input = layout.input;
               ParagraphSet paragraphs = layout.paragraphs;
               PaintHandle paint = node.highlightPaint;
               long highlightColor = node.highlightColor;
               // Highlight priority: the node's own selection, else the composing region, else the
               // value's selection. Only the first non-collapsed range is painted.
               if (!TextRangeValue.isCollapsed(selection)) {
                  paint.setColor(highlightColor);
                  int start = offsetMap.mapOffset(TextRangeValue.getMin(selection));
                  int end = offsetMap.mapOffset(TextRangeValue.getMax(selection));
                  // The offsets are mapped through offsetMap before drawing. A range that maps to
                  // an empty span (start equals end) draws no path.
                  if (start != end) {
                     canvas.drawPath(layout.getPathForRange(start, end), paint);
                  }
               } else if (!TextRangeValue.isCollapsed(composing)) {
                  long styleColor = input.style.getColor();
                  ColorValue boxedColor = new ColorValue(styleColor);
                  // 16 marks an unspecified colour
                  if (styleColor == 16L) {
                     boxedColor = null;
                  }
                  long textColor;
                  if (boxedColor != null) {
                     textColor = boxedColor.value;
                  } else {
                     textColor = ColorValue.UNSPECIFIED;
                  }
                  // The composing region uses the text colour at one fifth of its alpha. For
                  // example, an opaque text colour gives a highlight with alpha 0.2.
                  paint.setColor(ColorValue.withAlpha(ColorValue.alpha(textColor) * 0.2F, textColor));
                  int start = offsetMap.mapOffset(TextRangeValue.getMin(composing));
                  int end = offsetMap.mapOffset(TextRangeValue.getMax(composing));
                  if (start != end) {
                     canvas.drawPath(layout.getPathForRange(start, end), paint);
                  }
               } else if (!TextRangeValue.isCollapsed(valueSelection)) {
                  paint.setColor(highlightColor);
                  int start = offsetMap.mapOffset(TextRangeValue.getMin(valueSelection));
                  int end = offsetMap.mapOffset(TextRangeValue.getMax(valueSelection));
                  if (start != end) {
                     canvas.drawPath(layout.getPathForRange(start, end), paint);
                  }
               }
               // clip to the layout bounds when the text overflows and overflow is not visible
               boolean clip = ((int) (size >> 32) < paragraphs.width || layout.overflowed()) && input.overflow != 3;
               if (clip) {
                  BoundsRect bounds = Geometry.rectOf(0L,
                          (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                          | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL);
                  // The canvas is saved only when clipping. The finally block checks the same
                  // flag, so save and restore always pair, even if painting throws.
                  canvas.save();
                  DrawCanvas.clipToBounds(canvas, bounds);
               }
               SpanStyleData spanStyle = input.style.spanStyle;
               DecorationStyle decoration = spanStyle.decoration;
               ForegroundStyle foreground = spanStyle.foreground;
               DecorationStyle decorationOrNone = decoration == null ? DecorationStyle.NONE : decoration;
               ShadowStyle shadow = spanStyle.shadow;
               ShadowStyle shadowOrNone = shadow == null ? ShadowStyle.NONE : shadow;
               DrawStyleSpec drawStyle = spanStyle.drawStyle;
               DrawStyleSpec drawStyleOrFill = drawStyle == null ? FillStyle.INSTANCE : drawStyle;
               try {
                  // A non-null brush paints with the brush and the foreground's alpha (1.0 when
                  // the foreground is unspecified). Otherwise the text is painted with a solid
                  // colour, which is unspecified when the foreground is.
                  BrushSpec brush = foreground.brush();
                  if (brush != null) {
                     float alpha = foreground != unspecified ? foreground.alpha() : 1.0F;
                     ParagraphSet.paintWithBrush(paragraphs, canvas, brush, alpha, shadowOrNone, decorationOrNone, drawStyleOrFill);
                  } else {
                     long color;
                     if (foreground != unspecified) {
                        color = foreground.color();
                     } else {
                        color = ColorValue.UNSPECIFIED;
                     }
                     ParagraphSet.paintWithColor(paragraphs, canvas, color, shadowOrNone, decorationOrNone, drawStyleOrFill);
                  }
               } finally {
                  if (clip) {
                     canvas.restore();
                  }
               }
            }
            return UnitValue.INSTANCE;
         }
         case 7: {
            Unit unit = UnitValue.INSTANCE;
            // Case 7 copies the outcome of source into target once source finishes. The argument
            // is the failure, or null on success.
            Deferred source = (Deferred) this.first;
            CompletableDeferred target = (CompletableDeferred) this.second;
            UnaryCallback onResult = (UnaryCallback) this.third;
            Throwable failure = (Throwable) o;
            if (failure != null) {
               // A CancellationException cancels target rather than failing it, so waiters on
               // target see a cancellation and not an error.
               if (failure instanceof CancellationException) {
                  target.cancel((CancellationException) failure);
               } else {
                  target.completeExceptionally(failure);
               }
            } else {
               // onResult runs before target completes. If onResult throws, target is never
               // completed by this branch.
               onResult.invoke(source.getCompleted());
               target.complete(unit);
            }
            return unit;
         }
         case 8: {
            // Case 8 builds a context menu from data.items in list order. Component types other
            // than the three handled here add nothing.
            ContextMenuData data = (ContextMenuData) this.first;
            Context context = (Context) this.second;
            ContextMenuState menuState = (ContextMenuState) this.third;
            MenuBuilder builder = (MenuBuilder) o;
            List items = data.items;
            int size = items.size();
            for (int i = 0; i < size; i++) {
               ContextMenuComponent component = (ContextMenuComponent) items.get(i);
               if (component instanceof ContextMenuItem) {
                  ContextMenuItem item = (ContextMenuItem) component;
                  IndexedLambda label = new IndexedLambda(8, item);
                  ComposableLambdaImpl icon;
                  // An iconId of 0 means the item has no icon, so a null icon is passed.
                  if (item.iconId == 0) {
                     icon = null;
                  } else {
                     MenuIconLambda iconContent = new MenuIconLambda(0, item);
                     icon = new ComposableLambdaImpl(-1930700965, true, iconContent);
                  }
                  MenuBuilder.addItem(builder, label, icon, new CaptureLambda(14, item, menuState), 6);
               } else if (component instanceof ClassifiedMenuItem) {
                  // Classified items need API 28 or later and a non-null context. Otherwise they
                  // are silently left out of the menu.
                  if (Build.VERSION.SDK_INT >= 28) {
                     ClassifiedMenuItem classified = (ClassifiedMenuItem) component;
                     if (context != null) {
                        int actionIndex = classified.actionIndex;
                        TextClassification classification = classified.classification;
                        Drawable drawable = classified.icon;
                        // A negative actionIndex builds the classification's primary item, whose
                        // click uses context. Any other index picks that RemoteAction from
                        // classification.getActions(), which throws if the index is past the end.
                        if (actionIndex < 0) {
                           ClassificationLabelLambda label = new ClassificationLabelLambda(1, classification);
                           ComposableLambdaImpl icon;
                           if (drawable != null) {
                              DrawableIconLambda iconContent = new DrawableIconLambda(drawable, 0);
                              icon = new ComposableLambdaImpl(-1123224187, true, iconContent);
                           } else {
                              icon = null;
                           }
                           MenuBuilder.addItem(builder, label, icon, new ClassificationClickLambda(17, context, classification), 6);
                        } else {
                           RemoteAction action = (RemoteAction) classification.getActions().get(actionIndex);
                           ClassificationLabelLambda label = new ClassificationLabelLambda(2, action);
                           ComposableLambdaImpl icon;
                           if (drawable != null) {
                              DrawableIconLambda iconContent = new DrawableIconLambda(drawable, 1);
                              icon = new ComposableLambdaImpl(1106162332, true, iconContent);
                           } else {
                              icon = null;
                           }
                           MenuBuilder.addItem(builder, label, icon, new RemoteActionClickLambda(9, action), 6);
                        }
                     }
                  }
               } else if (component instanceof MenuSeparator) {
                  // Separators are added directly to builder.components instead of going through
                  // addItem.
                  builder.components.add(MenuDividers.DIVIDER);
               }
            }
            return UnitValue.INSTANCE;
         }
         case 9: {
            // Case 9 places a draggable element at its anchored offset along one axis.
            IntrinsicContext measureContext = (MeasureContext) this.first;
            AnchoredDragNode dragNode = (AnchoredDragNode) this.second;
            PlaceableItem placeable = (PlaceableItem) this.third;
            PlacementContext placement = (PlacementContext) o;
            Unit unit = UnitValue.INSTANCE;
            boolean lookingAhead = measureContext.isLookingAhead();
            AnchoredDragState dragState = dragNode.dragState;
            float offset;
            // During lookahead, the anchor position of the target value is used, so the lookahead
            // pass lands where the drag is heading. Otherwise the live offset is used, and
            // requireOffset throws if no offset is set yet.
            if (lookingAhead) {
               offset = dragState.getAnchors().positionOf(((DerivedValue) dragNode.dragState.targetValueState).getValue());
            } else {
               offset = dragState.requireOffset();
            }
            AxisOrientation orientation = dragNode.orientation;
            // Only the axis matching the orientation gets the offset, rounded to whole pixels. For
            // example, a horizontal offset of 12.6 places the element at x 13, y 0.
            float x = orientation == AxisOrientation.Horizontal ? offset : 0.0F;
            float y = orientation == AxisOrientation.Vertical ? offset : 0.0F;
            placement.inDirectPlacement = true;
            PlacementContext.placeAt(placement, placeable, MathKt.roundToInt(x), MathKt.roundToInt(y));
            placement.inDirectPlacement = false;
            return unit;
         }
         case 10: {
            // Case 10 visits focus targets during a search and returns whether the search found
            // its target.
            FocusTarget origin = (FocusTarget) this.first;
            FocusRootOwner focusOwner = (FocusRootOwner) this.second;
            UnaryCallback onFound = (UnaryCallback) this.third;
            FocusTarget target = (FocusTarget) o;
            boolean found = false;
            // Meeting the origin again yields false, so the search moves past its own starting
            // point without calling onFound.
            if (!Checks.areEqual(target, origin)) {
               if (Checks.areEqual(target, focusOwner.rootTarget)) {
                  Errors.illegalState("Focus search landed at the root.");
                  return null;
               }
               found = (Boolean) onFound.invoke(target);
            }
            return found;
         }
         case 11: {
            // Case 11 routes navigation events. Settings and Navigate events go through navigate,
            // Close calls onClose, and onEvent always receives the event afterwards, handled or
            // not.
            UnaryCallback navigate = (UnaryCallback) this.first;
            NoArgFunction onClose = (NoArgFunction) this.second;
            UnaryCallback onEvent = (UnaryCallback) this.third;
            NavEvent event = (NavEvent) o;
            if (event.equals(OpenSettingsEvent.INSTANCE)) {
               navigate.invoke(AppScreen.Settings);
            }
            if (event.equals(CloseEvent.INSTANCE)) {
               onClose.invoke();
            }
            if (event instanceof NavigateEvent) {
               navigate.invoke(((NavigateEvent) event).destination);
            }
            onEvent.invoke(event);
            return UnitValue.INSTANCE;
         }
         case 12: {
            // Case 12 records the route's value (null for routes that are not ValueRouteItem),
            // then emits a NavigateEvent for the chosen screen.
            RouteItem route = (RouteItem) this.first;
            UnaryCallback onEvent = (UnaryCallback) this.second;
            MutableValue selectedValue = (MutableValue) this.third;
            ScreenSelection selection = (ScreenSelection) o;
            ValueRouteItem valueRoute;
            if (route instanceof ValueRouteItem) {
               valueRoute = (ValueRouteItem) route;
            } else {
               valueRoute = null;
            }
            selectedValue.setValue(valueRoute != null ? valueRoute.value : null);
            AppScreen screen = selection.screen;
            onEvent.invoke(new NavigateEvent(screen));
            return UnitValue.INSTANCE;
         }
         case 13: {
            Unit unit = UnitValue.INSTANCE;
            ValueHolder3 trigger = (MutableValue) this.first;
            ArrayList placements = (ArrayList) this.second;
            List extraPlacements = (List) this.third;
            PlacementContext placement = (PlacementContext) o;
            // The inDirectPlacement flag is true only while both lists are placed, in order.
            placement.inDirectPlacement = true;
            int size = placements.size();
            for (int i = 0; i < size; i++) {
               ((PlacementAction) placements.get(i)).place(placement);
            }
            int extraSize = extraPlacements.size();
            for (int i = 0; i < extraSize; i++) {
               ((PlacementAction) extraPlacements.get(i)).place(placement);
            }
            placement.inDirectPlacement = false;
            // read so that the placement is re-run when the value changes
            trigger.getValue();
            return unit;
         }
         case 14: {
            // Case 14 delivers the payload with information built from context. It returns its
            // Void argument, which can only be null.
            ResultSink sink = (ResultSink) this.first;
            RequestPayload payload = (RequestPayload) this.second;
            Context context = (Context) this.third;
            Void result = (Void) o;
            sink.deliver(payload, ContextInfo.from(context));
            return result;
         }
         case 15: {
            // Case 15 adds an observer tied to the trigger and state. The returned disposer
            // captures the same owner and observer, so it can undo the registration later.
            LifecycleOwner owner = (LifecycleOwner) this.first;
            LifecycleTrigger trigger = (LifecycleTrigger) this.second;
            MutableValue state = (MutableValue) this.third;
            ObserverLambda observer = new ObserverLambda(1, trigger, state);
            owner.getLifecycle().addObserver(observer);
            return new DisposeLambda(3, owner, observer);
         }
         case 16: {
            // Case 16 works like case 15, but the observer and the cleanup also share a Ref
            // created here, so they can hand a value to each other.
            LifecycleOwner owner = (LifecycleOwner) this.first;
            LifecycleStateKind stateKind = (LifecycleStateKind) this.second;
            UnaryCallback onChange = (UnaryCallback) this.third;
            Ref holder = new Ref(0);
            LifecycleStateObserver observer = new LifecycleStateObserver(stateKind, holder, onChange);
            owner.getLifecycle().addObserver(observer);
            return new CleanupLambda(owner, observer, holder, 0);
         }
         case 17: {
            // Case 17 starts the foreground service with the given action and the request payload.
            // A null gate always allows the start; a non-null gate must report isAllowed.
            ServiceGate gate = (ServiceGate) this.first;
            Context activity = (MainActivity) this.second;
            AccountSwitchRequest request = (AccountSwitchRequest) this.third;
            String action = (String) o;
            if (gate == null || gate.isAllowed()) {
               activity.startForegroundService(AppContainer.startIntent(activity, action, request.payload));
            }
            return UnitValue.INSTANCE;
         }
         case 18: {
            // Case 18 launches a coroutine that moves swipeState to the target float. The
            // completion handler then runs with swipeState and onDone whether the launch finishes
            // normally or fails.
            CoroutineScope scope = (CoroutineScope) this.first;
            SwipeState swipeState = (SwipeState) this.second;
            NoArgFunction onDone = (NoArgFunction) this.third;
            float target = (Float) o;
            CoroutineLauncher.launch(scope, null, null, new FloatTargetLambda(swipeState, target, null), 3)
                    .invokeOnCompletion(new CompletionLambda(swipeState, onDone, 1));
            return UnitValue.INSTANCE;
         }
         case 19: {
            // Case 19 gathers every scope observing a changed key into found.value. The list is
            // created lazily, so found.value stays null when nothing matches.
            Set changedKeys = (Set) this.first;
            ScopeMap scopeMap = (ScopeMap) this.second;
            Ref found = (Ref) this.third;
            if (changedKeys.contains(o)) {
               Object entry = scopeMap.map.get(o);
               if (entry != null) {
                  // An entry is either a single scope or a scatter set of scopes. The set is
                  // walked through its metadata, one long per group of eight slots.
                  if (entry instanceof ScatterSetData) {
                     ScatterSetData set = (ScatterSetData) entry;
                     Object[] elements = set.elements;
                     long[] metadata = set.metadata;
                     int lastGroup = metadata.length - 2;
                     if (lastGroup >= 0) {
                        int group = 0;
                        // walk the metadata in groups of 8 slots; a slot byte below 128 is occupied
                        while (true) {
                           long slots = metadata[group];
                           if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                              // The slot count is 8 for every group before lastGroup and 7 for
                              // lastGroup itself. For example, with lastGroup 0, group 0 scans 7
                              // slots and the loop then breaks.
                              int slotCount = 8 - (~(group - lastGroup) >>> 31);
                              for (int slot = 0; slot < slotCount; slot++) {
                                 if ((0xffL & slots) < 128L) {
                                    // Slot index s in group g maps to elements[g * 8 + s]. After
                                    // each slot, slots is shifted right by 8 bits to bring the
                                    // next slot's byte into the low position.
                                    ObservedScope scope = (ObservedScope) elements[(group << 3) + slot];
                                    if (found.value == null) {
                                       found.value = new ArrayList<>();
                                    }
                                    ((List) found.value).add(scope);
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
                  } else {
                     ObservedScope scope = (ObservedScope) entry;
                     if (found.value == null) {
                        found.value = new ArrayList<>();
                     }
                     ((List) found.value).add(scope);
                  }
               }
            }
            return UnitValue.INSTANCE;
         }
         case 20:
            // Case 20 hands the tunnel file descriptor to the VPN service so it can bind its
            // routing interface for this engine generation and session, and returns the service's
            // result.
            return LanbeMexService.bindRoutingInterface((LanbeMexService) this.first, (EngineGeneration) this.second,
                    (RoutingSession) this.third, (ParcelFileDescriptor) o);
         case 21: {
            // Case 21 handles a lost managed peer, in this order: report the loss for the current
            // generation (only if one is set), clear the binding proxy, call onLost, then ask the
            // box service to stop for that peer.
            PeerBinding binding = (PeerBinding) this.first;
            ServicePair services = (ServicePair) this.second;
            NoArgFunction onLost = (NoArgFunction) this.third;
            ManagedPeer peer = (ManagedPeer) o;
            EngineGeneration generation = (EngineGeneration) binding.generation.get();
            if (generation != null) {
               ((LanbeMexService) services.vpnService).routingPeerLost$app(generation);
            }
            binding.clearBindingProxy();
            onLost.invoke();
            ((BoxService) services.boxService).requestStopForManagedPeer$app(peer);
            return UnitValue.INSTANCE;
         }
         case 22: {
            // Case 22 draws content with a clip band around an element whose size comes from
            // sizeSupplier, widened by a 4 dp gap on each side. When the width is not positive,
            // the content is drawn unclipped.
            ValueSupplier sizeSupplier = (ValueSupplier) this.first;
            PaddingSpec padding = (PaddingSpec) this.second;
            HorizontalAlignment alignment = (HorizontalAlignment) this.third;
            ContentDrawContext scope = (ContentDrawContext) o;
            long size = ((SizeValue) sizeSupplier.get()).packed;
            float width = Float.intBitsToFloat((int) (size >> 32));
            if (width > 0.0F) {
               float gap = scope.toPx(4.0F);
               CanvasDrawContext drawScope = scope.drawScope;
               float startPadding = scope.toPx(padding.startPadding(scope.getLayoutDirection()));
               float endPadding = scope.toPx(padding.endPadding(scope.getLayoutDirection()));
               // The element is aligned within the space left after padding, and startPadding is
               // then added back. For example, at density 1 with the element placed at left 100
               // and width 100, the band runs from 96 to 204, clamped to 0 and the full draw
               // width.
               float left = alignment.align(MathKt.roundToInt(width),
                       MathKt.roundToInt(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - startPadding - endPadding),
                       scope.getLayoutDirection()) + startPadding;
               float halfWidth = width / 2.0F;
               float center = left + halfWidth;
               float clipLeftRaw = center - halfWidth - gap;
               float clipLeft = clipLeftRaw < 0.0F ? 0.0F : clipLeftRaw;
               float clipRightRaw = center + halfWidth + gap;
               float fullWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
               float clipRight = clipRightRaw > fullWidth ? fullWidth : clipRightRaw;
               // Vertically, the band spans from minus half to plus half the element height, so it
               // is centred on the canvas's vertical origin.
               float height = Float.intBitsToFloat((int) (0xffffffffL & size));
               float top = -height / 2.0F;
               float bottom = height / 2.0F;
               DrawContextImpl drawContext = drawScope.drawContext;
               long savedSize = drawContext.getSize();
               drawContext.getCanvas().save();
               try {
                  ((DrawContextImpl) ((DrawTransform) drawContext.transformDelegate).context).getCanvas()
                          .clipRect(clipLeft, top, clipRight, bottom, 0);
                  scope.drawContent();
               } finally {
                  // The restore in finally undoes the save even if drawContent throws.
                  DrawContextUtils.restore(drawContext, savedSize);
               }
            } else {
               scope.drawContent();
            }
            return UnitValue.INSTANCE;
         }
         case 23:
            // Case 23 asks the native platform to open the tun device for this service, generation
            // and session with the given options, and returns its result.
            return OwnedNativePlatform.openTunForSession((LanbeMexService) this.first, (EngineGeneration) this.second,
                    (PlatformSession) this.third, (TunOptions) o);
         case 24: {
            // Case 24 registers entry under key. Registering a key that is already present fails;
            // otherwise any saved state for that key is dropped and a cleanup that can unregister
            // it is returned.
            StateHolderImpl holder = (StateHolderImpl) this.first;
            Object key = this.second;
            RegistryEntry entry = (RegistryEntry) this.third;
            Object result = null;
            KeyedMap registries = holder.registries;
            if (!registries.containsKey(key)) {
               holder.savedStates.remove(key);
               registries.put(key, entry);
               result = new CleanupLambda(holder, key, entry, 2);
            } else {
               ArgChecks.failWithKey(key, " was used multiple times ", "Key ");
            }
            return result;
         }
         case 25: {
            // Case 25 consumes each pointer change that lands inside the area and sets consumed to
            // true. It never resets consumed to false, so the flag stays true once any change has
            // hit.
            HitTester tester = (HitTester) this.first;
            AreaSpec area = (AreaSpec) this.second;
            BooleanRef consumed = (BooleanRef) this.third;
            PointerChange change = (PointerChange) o;
            if (tester.isInside(change.position, area)) {
               change.consume();
               consumed.value = true;
            }
            return UnitValue.INSTANCE;
         }
         case 26: {
            // Case 26 runs when a client connection ends. The slot's result fails with the cause,
            // or with a "connection ended" cancellation when the cause is null.
            ClientConnection connection = (ClientConnection) this.first;
            ConnectionSlot slot = (ConnectionSlot) this.second;
            ConnectionRegistry registry = (ConnectionRegistry) this.third;
            Throwable cause = (Throwable) o;
            connection.close();
            slot.result.completeExceptionally(cause == null ? new CancellationException("connection ended") : cause);
            // The registry entry is removed under its lock, while onChanged is called after the
            // lock is released.
            synchronized (registry.lock) {
               registry.connections.remove(connection, slot);
            }
            registry.onChanged.invoke();
            return UnitValue.INSTANCE;
         }
         case 27: {
            // Case 27 computes an entry's status. A restricted group that has not unlocked the id
            // wins; then a stored value; then grouped or default depending on group membership.
            LinkedHashMap values = (LinkedHashMap) this.first;
            EntryGroup group = (EntryGroup) this.second;
            Set unlocked = (Set) this.third;
            CatalogEntry entry = (CatalogEntry) o;
            String id = entry.id;
            EntryGroup matchedGroup = null;
            // Membership requires a non-null group whose memberIds contain the id. For example, an
            // id in a restricted group with no unlock gives Restricted even if values has a number
            // for it.
            if (group != null && group.memberIds.contains(id)) {
               matchedGroup = group;
            }
            Object status;
            if (matchedGroup != null && matchedGroup.restricted && !unlocked.contains(id)) {
               status = RestrictedStatus.INSTANCE;
            } else {
               Integer value = (Integer) values.get(id);
               if (value != null) {
                  status = new ValueStatus(value.intValue());
               } else {
                  status = matchedGroup != null ? GroupedStatus.INSTANCE : DefaultStatus.INSTANCE;
               }
            }
            return status;
         }
         case 28: {
            // Case 28 builds a row for one catalog entry. statusOf is another SwitchLambda used as
            // the status function, so its result must be an EntryStatus.
            SwitchLambda statusOf = (SwitchLambda) this.first;
            String selectedId = (String) this.second;
            Set marked = (Set) this.third;
            CatalogEntry entry = (CatalogEntry) o;
            EntryStatus status = (EntryStatus) statusOf.invoke(entry);
            String id = entry.id;
            String subtitle = entry.subtitle;
            String label = CodeLabels.labelFor(entry.code);
            // A code with no label yields an empty string, so the row never holds a null code
            // label.
            String codeLabel = label == null ? "" : label;
            String code = entry.code;
            String title = EntryLabels.joinLabel(entry.title, subtitle);
            String detail = EntryLabels.detailOf(entry);
            boolean selected = Checks.areEqual(id, selectedId);
            boolean contains = marked.contains(id);
            return new EntryRow(id, codeLabel, code, title, detail, status, selected, contains);
         }
         default: {
            // The default branch advances the spinner model by the time since the last frame, then
            // counts the frame.
            AnimationDriver driver = (AnimationDriver) this.first;
            LongHolder lastFrame = (LongHolder) this.second;
            LongState frameCounter = (LongState) this.third;
            long frameTime = (Long) o;
            SpinnerModel model = driver.model;
            long previousTime = lastFrame.value;
            double elapsed;
            // The first frame (previous time 0) assumes about one 60 Hz frame. Later frames
            // convert the nanosecond difference to seconds.
            if (previousTime == 0L) {
               elapsed = 0.016;
            } else {
               elapsed = (frameTime - previousTime) / 1E09;
            }
            // Non-finite, zero or negative elapsed times skip the model update. The frame time and
            // counter below are still updated.
            if (Math.abs(elapsed) <= Double.MAX_VALUE && !(elapsed <= 0.0)) {
               if (elapsed > 1.0) {
                  elapsed = 1.0;
               }
               double step;
               // advance in steps of at most one 60 Hz frame
               for (; elapsed > 0.0; elapsed -= step) {
                  step = 0.016666666666666666;
                  if (!(elapsed > 0.016666666666666666)) {
                     step = elapsed;
                  }
                  model.totalTime += step;
                  model.phaseTime += step;
                  // Position eases toward the target by 1 - exp(-7 * step) each step, so the
                  // result depends only on total time, not on how it is split into steps.
                  double blend = 1.0 - Math.exp(-step * 7.0);
                  double posX = model.posX;
                  model.posX = (model.targetX - posX) * blend + posX;
                  double posY = model.posY;
                  model.posY = (model.targetY - posY) * blend + posY;
                  if (model.isSpinning()) {
                     double pulse;
                     if (model.pulsing) {
                        double phaseTime = model.phaseTime;
                        double rise = Curves.ease(phaseTime / 0.65);
                        // While pulsing, pulse rises with the eased phase time over 0.65 s, then
                        // fades over the next 3.65 s. Intensity moves toward 1 - pulse at a rate
                        // of at most one per step.
                        pulse = (1.0 - Curves.ease((phaseTime - 0.65) / 3.65)) * rise;
                     } else {
                        pulse = 0.0;
                     }
                     double intensity = model.intensity;
                     double diff = 1.0 - pulse - intensity;
                     double rate = step * 10.0;
                     if (rate > 1.0) {
                        rate = 1.0;
                     }
                     model.intensity = diff * rate + intensity;
                     if (model.phaseTime >= 4.8) {
                        model.pulsing = false;
                     }
                     double angle = model.angle;
                     // The spin speed is 3 in the verifying and reconnecting phases and 11
                     // otherwise, scaled by an ease that ramps over the first 0.8 s of the phase.
                     double speed = !model.phase.equals("verifying") && !model.phase.equals("reconnecting") ? 11 : 3;
                     model.angle = Curves.ease(model.phaseTime / 0.8) * speed * step + angle;
                  } else {
                     double intensity = model.intensity;
                     // When not spinning, intensity moves back toward 1 at rate 8 per second,
                     // capped at the full gap per step.
                     double diff = 1.0 - intensity;
                     double rate = step * 8.0;
                     if (rate > 1.0) {
                        rate = 1.0;
                     }
                     model.intensity = diff * rate + intensity;
                     double angle = model.angle;
                     // shortest signed angle towards the target, in (-180, 180]
                     double turn = ((model.targetAngle - angle + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
                     double turnRate = step * 7.0;
                     if (turnRate > 1.0) {
                        turnRate = 1.0;
                     }
                     model.angle = turn * turnRate + angle;
                  }
               }
            }
            lastFrame.value = frameTime;
            // The counter is incremented on every call, so anything reading it updates once per
            // frame.
            frameCounter.setLongValue(frameCounter.getLongValue() + 1L);
            return UnitValue.INSTANCE;
         }
      }
   }

   /**
    * Builds the case 5 scroll callback. Only node, task and holder are kept, in first, second and
    * third.
    */
   public SwitchLambda(ScrollAnimationNode node, ScrollSettings settings, Job task, ScrollScopeHolder holder) {
      this.caseId = 5;
      this.first = node;
      this.second = task;
      this.third = holder;
   }

   /**
    * Builds the case 0 view-drawing callback. The view goes into second and the node into third,
    * matching the casts in case 0.
    */
   public SwitchLambda(FactoryViewHolder holder, LayoutTreeNode node, FactoryViewHolder view) {
      this.caseId = 0;
      this.first = holder;
      this.third = node;
      this.second = view;
   }

   /**
    * General constructor. The caller picks caseId and must pass slot values of the types that case
    * casts to.
    */
   public SwitchLambda(Object first, Object second, Object third, int caseId) {
      this.caseId = caseId;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
