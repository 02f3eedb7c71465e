/*
 * Pairs a SizeAnimation with the size it started from; two instances are equal when they hold the
 * same anim object and SizeUtils.sameSize accepts their sizes.
 */
package unnamed;

public final class AnimData {
    public final SizeAnimation anim;
    /**
     * Unlike anim, this field can change, and hashCode reads it, so changing it while the object
     * is a key in a hash map or set changes its hash.
     */
    public long startSize;

    public AnimData(SizeAnimation anim, long startSize) {
        this.anim = anim;
        this.startSize = startSize;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object instanceof AnimData) {
                var animData = (AnimData) object;
                // anim is compared by reference, not with equals, and startSize goes through
                // SizeUtils.sameSize instead of ==.
                if (!(anim != animData.anim) && (SizeUtils.sameSize(startSize, animData.startSize))) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        var timerTask = anim;
        return Long.hashCode(startSize) + timerTask.hashCode() * 31;
    }

    @Override
    public final String toString() {
        var sizeString = SizeUtils.formatSize(startSize);
        var objectString = String.valueOf(anim);
        return "AnimData(anim=" + objectString + ", startSize=" + sizeString + ")";
    }
}
