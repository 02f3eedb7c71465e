/*
 * Holds one InsetsSizes value in a mutable state flow. Every side getter, toString and equals read
 * the current value, and setInsets replaces it, so later reads see the change. The density and
 * layout direction arguments are ignored, so each getter returns the stored side value as it is.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** Insets held in observable state; equality compares the insets, the hash code uses only the name. */
public final class InsetsModifier implements InsetsSource {
    public final String name;
    public final StateFlow state;

    public InsetsModifier(InsetsSizes initialInsets, String name) {
        this.name = name;
        // The flow starts with the given insets, so reads made before any setInsets call return
        // them.
        state = States.mutable(initialInsets);
    }

    @Override
    public final int getLeft(DensityInfo density, Direction direction) {
        return getInsets().left;
    }

    @Override
    public final int getRight(DensityInfo density, Direction direction) {
        return getInsets().right;
    }

    @Override
    public final int getBottom(DensityInfo density) {
        return getInsets().bottom;
    }

    @Override
    public final int getTop(DensityInfo density) {
        return getInsets().top;
    }

    /**
     * The cast assumes state holds an InsetsSizes; state is public, so any writer must store only
     * InsetsSizes values.
     */
    public final InsetsSizes getInsets() {
        return (InsetsSizes) state.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof InsetsModifier)) {
            return false;
        }
        return Equality.areEqual(getInsets(), ((InsetsModifier) other).getInsets());
    }

    public final void setInsets(InsetsSizes insets) {
        state.setValue(insets);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        int left = getInsets().left;
        int top = getInsets().top;
        int right = getInsets().right;
        int bottom = getInsets().bottom;
        StringBuilder builder = new StringBuilder();
        builder.append(name);
        builder.append("(left=");
        builder.append(left);
        builder.append(", top=");
        builder.append(top);
        CommonUtils.appendPair(right, bottom, ", right=", ", bottom=", builder);
        return builder.append(")").toString();
    }
}
