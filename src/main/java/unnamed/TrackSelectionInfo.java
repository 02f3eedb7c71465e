/*
 * Immutable record of one track group, holding per-track support codes, per-track selection flags,
 * and whether adaptive selection applies.
 */
package unnamed;

import java.util.Arrays;

public final class TrackSelectionInfo {
    public final int length;
    public final MediaTrackGroup trackGroup;
    public final boolean adaptive;
    public final int[] trackSupport;
    public final boolean[] selected;

    static {
        String info = MediaUtil.INFO;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
    }

    public TrackSelectionInfo(MediaTrackGroup group, boolean adaptiveSupported, int[] support, boolean[] selection) {
        this.length = group.length;
        // Checks.require receives false when either array's length differs from the group's track
        // count.
        boolean value = this.length == support.length && this.length == selection.length;
        Checks.require(value);
        this.trackGroup = group;
        // A single-track group is never adaptive, even when the caller says adaptive selection is
        // supported.
        this.adaptive = adaptiveSupported && this.length > 1;
        // The copies keep later changes to the caller's arrays from altering this object.
        this.trackSupport = (int[]) ((int[]) support.clone());
        this.selected = (boolean[]) ((boolean[]) selection.clone());
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;

        if (this == other) {
            result = true;
        } else if (other != null && this.getClass() == other.getClass()) {
            TrackSelectionInfo info = (TrackSelectionInfo) other;
            if (this.adaptive != info.adaptive || !this.trackGroup.equals(info.trackGroup) ||
                    !Arrays.equals(this.trackSupport, info.trackSupport) ||
                    !Arrays.equals(this.selected, info.selected))
            {
                result = false;
            }
            return result;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Expands to ((group hash * 31 + adaptive) * 31 + support hash) * 31 + selected hash, with
        // adaptive counted as 1 or 0.
        return ((Arrays.hashCode(this.selected) + ((Arrays.hashCode(this.trackSupport) +
                (this.trackGroup.hashCode() * 31 + (this.adaptive ? 1 : 0)) * 31) * 31)));
    }
}
