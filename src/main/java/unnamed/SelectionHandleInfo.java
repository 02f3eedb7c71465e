/*
 * Holds a selection handle's type, packed position, anchor and visibility as an immutable value;
 * equality, hashing and text form all use all four fields.
 */
package unnamed;

public final class SelectionHandleInfo {


    public final HandleType handle;

    public final long position;
    public final Anchor anchor;

    public final boolean visible;

    public SelectionHandleInfo(HandleType handle, long position, Anchor anchor, boolean visible)
    {
        super();
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    /**
     * Two objects are equal when handle and anchor are the same instances, positions match by
     * Duration2.equalsRaw and visibility matches; any other type, or null, gives false.
     */
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        else if (other instanceof SelectionHandleInfo)
        {
            SelectionHandleInfo that = (SelectionHandleInfo) other;

            if (this.handle == that.handle && Duration2.equalsRaw(this.position, that.position) && this.anchor == that.anchor && this.visible == that.visible) {
                return true;
            }
        }
        else {
            return false;
        }
        return false;
    }

    /**
     * Folds the fields in order with multiplier 31, combining the position through
     * InlineHelpers.combine.
     */
    public int hashCode()
    {
        int hash = this.handle.hashCode();
        int result = hash * 31;

		result = InlineHelpers.combine(result, 31, position);
        result = (this.anchor.hashCode() + result) * 31;
        result = Boolean.hashCode(this.visible) + result;
        return result;
    }

    /**
     * The position is shown through Duration2.format rather than as its raw long.
     */
    public String toString()
    {
		String formattedPosition = Duration2.format(this.position);
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + formattedPosition + ", anchor=" + this.anchor + ", visible=" + this.visible + ")";
    }
}
