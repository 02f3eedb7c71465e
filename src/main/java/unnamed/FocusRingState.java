/*
 * Holds copyable state for FocusRingDrawable. The copy constructor duplicates another state,
 * newDrawable builds a drawable from this one, and the reported configuration flags merge the
 * wrapped constant state's with this state's own.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.focus.FocusRingDrawable;

import java.util.Arrays;

public final class FocusRingState extends Drawable.ConstantState {
    /**
     * This state's own configuration flags, ORed with the wrapped state's in
     * getChangingConfigurations.
     */
    public int configFlags = 0;
    public Drawable.ConstantState wrappedState;
    public boolean visible = false;
    /**
     * Integer fields begin at Integer.MIN_VALUE and float fields at NaN; a copy carries these over
     * unchanged when the source never assigned them.
     */
    public int startX = Integer.MIN_VALUE;
    public boolean hasFixedX = false;
    public int startY = Integer.MIN_VALUE;
    public int endX = Integer.MIN_VALUE;
    public int endY = Integer.MIN_VALUE;
    public int sizeX = Integer.MIN_VALUE;
    public float alphaX = Float.NaN;
    public int sizeY = Integer.MIN_VALUE;
    public float alphaY = Float.NaN;
    public int widthLimit = Integer.MIN_VALUE;
    public float scaleX = Float.NaN;
    public int heightLimit = Integer.MIN_VALUE;
    public float scaleY = Float.NaN;
    public int paddingStart = Integer.MIN_VALUE;
    public float strokeWidth = Float.NaN;
    public int paddingEnd = Integer.MIN_VALUE;
    public ShapeAppearance shapeAppearance = null;
    public int paddingTop = Integer.MIN_VALUE;
    public int paddingBottom = Integer.MIN_VALUE;
    public Rect bounds = null;
    /**
     * Starts as a reference to the drawable's shared array; a copied state gets its own array.
     */
    public int[] stateSet = FocusRingDrawable.q;

    public FocusRingState(FocusRingState focusRingState) {
        // A null source leaves every field at its default.
        if (focusRingState != null) {
            // The wrapped state is shared by reference; shape is rebuilt through its builder, and
            // bounds and state set are copied, so changing the copy's Rect or array leaves the
            // source alone.
            this.wrappedState = focusRingState.wrappedState;
            this.configFlags = focusRingState.configFlags;
            this.visible = focusRingState.visible;
            this.startX = focusRingState.startX;
            this.hasFixedX = focusRingState.hasFixedX;
            this.startY = focusRingState.startY;
            this.endX = focusRingState.endX;
            this.endY = focusRingState.endY;
            this.sizeX = focusRingState.sizeX;
            this.alphaX = focusRingState.alphaX;
            this.sizeY = focusRingState.sizeY;
            this.alphaY = focusRingState.alphaY;
            this.widthLimit = focusRingState.widthLimit;
            this.scaleX = focusRingState.scaleX;
            this.heightLimit = focusRingState.heightLimit;
            this.scaleY = focusRingState.scaleY;
            this.paddingStart = focusRingState.paddingStart;
            this.strokeWidth = focusRingState.strokeWidth;
            this.paddingEnd = focusRingState.paddingEnd;
            this.paddingTop = focusRingState.paddingTop;
            this.paddingBottom = focusRingState.paddingBottom;
            ShapeAppearance shapeAppearance = focusRingState.shapeAppearance;
            if (shapeAppearance != null) {
                this.shapeAppearance = shapeAppearance.toBuilder().build();
            } else {
                this.shapeAppearance = shapeAppearance;
            }
            if (focusRingState.bounds != null) {
                this.bounds = new Rect(focusRingState.bounds);
            }
            int[] states = focusRingState.stateSet;
            this.stateSet = Arrays.copyOf(states, states.length);
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        // Wrapped flags 0x4 and own flags 0x80 give 0x84; with no wrapped state only the own flags
        // are returned.
        int wrappedConfigurations;
        Drawable.ConstantState constantState = this.wrappedState;
        if (constantState != null) {
            wrappedConfigurations = constantState.getChangingConfigurations();
        } else {
            wrappedConfigurations = 0;
        }
        return wrappedConfigurations | this.configFlags;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        // Both overloads hand this state to the drawable; this one passes null resources.
        return new FocusRingDrawable(this, null);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        return new FocusRingDrawable(this, resources);
    }
}
