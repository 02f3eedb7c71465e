/*
 * Models a modal sheet on top of an OffsetState that owns the current value, the anchors and the
 * offset animation. Each public move first asks confirmValueChange about its target and, only on
 * true, calls animateSheetTo. That method starts the animation from the animatable's current float
 * and passes along expandedDeferred or hiddenDeferred. A suspended animation hands
 * COROUTINE_SUSPENDED back to the caller unchanged; otherwise Unit is returned.
 * skipPartiallyExpanded is checked in the constructor and in partialExpand.
 */
package unnamed;

import java.util.Map;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.Job;

/**
 * State of a modal sheet.
 *
 * skipPartiallyExpanded: whether the partially expanded state is skipped.
 * confirmValueChange: callback invoked to confirm or veto a pending state change.
 */
public final class ModalSheetState implements SheetControl {
    public final boolean skipPartiallyExpanded;
    public final OneArgFunction confirmValueChange;
    public SheetContent sheetContent;
    public final OffsetState anchoredDraggableState;
    public Job expandedDeferred;
    public Job hiddenDeferred;
    // The job of the sheet animation in progress, set with the deferreds (TaskDispatcher kind 16).
    public Job currentJob;

    public ModalSheetState(boolean skipPartiallyExpanded, NoArgFunction positionalThreshold, NoArgFunction velocityThreshold,
            SheetValue initialValue, OneArgFunction confirmValueChange) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.confirmValueChange = confirmValueChange;
        // The one forbidden combination is rejected before any state is built; throw null ends the
        // constructor even if fail returns.
        if (skipPartiallyExpanded && initialValue == SheetValue.PartiallyExpanded) {
            ArgumentErrors.fail("The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set to true.");
            throw null;
        }
        sheetContent = SheetContents.initial;
        // The draggable state gets the same confirmValueChange callback and a ScopeHolder over
        // this sheet state.
        anchoredDraggableState = new OffsetState(initialValue, new PositionalThreshold(6, positionalThreshold), velocityThreshold,
                new ScopeHolder(5, this), confirmValueChange);
        // Both deferreds start uncompleted with no parent job.
        expandedDeferred = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
        hiddenDeferred = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
    }

    /**
     * The velocity is read from offsetAnimatable before the animation is built. A
     * COROUTINE_SUSPENDED result is passed back unchanged so the caller's coroutine can resume
     * later.
     */
    public static Object animateSheetTo(ModalSheetState state, SheetValue targetValue, Job deferred, SuspendBlock continuation) {
        float velocity = ((FloatValue) state.anchoredDraggableState.offsetAnimatable).getFloat();
        OffsetState draggableState = state.anchoredDraggableState;
        SheetAnimation animation = new SheetAnimation(state, velocity, deferred, null);
        Object outcome = draggableState.animateTo(targetValue, AnimationMode.Default, animation, continuation);
        if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return UnitValue.INSTANCE;
    }

    /** Expands the sheet. */
    public final Object expand(SuspendBlock continuation) {
        OneArgFunction confirm = this.confirmValueChange;
        SheetValue target = SheetValue.Expanded;
        // A false answer leaves the sheet where it is and returns Unit without animating.
        if ((Boolean) confirm.invoke(target)) {
            Object outcome = animateSheetTo(this, target, expandedDeferred, continuation);
            if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return UnitValue.INSTANCE;
    }

    /** Hides the sheet. */
    public final Object hide(SuspendBlock continuation) {
        OneArgFunction confirm = this.confirmValueChange;
        SheetValue target = SheetValue.Hidden;
        // Only hide passes hiddenDeferred; every other move passes expandedDeferred.
        if ((Boolean) confirm.invoke(target)) {
            Object outcome = animateSheetTo(this, target, hiddenDeferred, continuation);
            if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return UnitValue.INSTANCE;
    }

    /** Whether the sheet is visible. */
    public final boolean isVisible() {
        // PartiallyExpanded and Expanded both count as visible; only Hidden does not.
        return ((MutableValue) anchoredDraggableState.draggedItem).getValue() != SheetValue.Hidden;
    }

    /** Partially expands the sheet. */
    public final Object partialExpand(SuspendBlock continuation) {
        // The skip check comes before confirmValueChange, so with skipping enabled the callback is
        // never asked.
        if (!skipPartiallyExpanded) {
            OneArgFunction confirm = this.confirmValueChange;
            SheetValue target = SheetValue.PartiallyExpanded;
            if ((Boolean) confirm.invoke(target)) {
                Object outcome = animateSheetTo(this, target, expandedDeferred, continuation);
                if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
                    return outcome;
                }
            }
            return UnitValue.INSTANCE;
        }
        // The null return is reached only if abort returns.
        Aborts.abort("Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set skipPartiallyExpanded to false to use this function.");
        return null;
    }

    /** Shows the sheet partially expanded when that anchor exists, otherwise expanded. */
    public final Object show(SuspendBlock continuation) {
        // show looks at the current anchor map rather than at skipPartiallyExpanded. For example,
        // anchors {Hidden, Expanded} make the target Expanded.
        Map anchors = anchoredDraggableState.getLayoutInfo().anchors;
        SheetValue target = SheetValue.PartiallyExpanded;
        if (!anchors.containsKey(target)) {
            target = SheetValue.Expanded;
        }
        // The callback is asked about the target chosen after the fallback, not about
        // PartiallyExpanded.
        if ((Boolean) confirmValueChange.invoke(target)) {
            Object outcome = animateSheetTo(this, target, expandedDeferred, continuation);
            if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return UnitValue.INSTANCE;
    }
}
