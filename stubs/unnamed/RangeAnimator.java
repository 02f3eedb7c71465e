// Stand-in for Compose animation's transition animation state as a merged block (TaskDispatcher kind 14) updates it:
// its initial and target values, its animation, the transition's dirty flag and the settled/animating flags.
package unnamed;

public final class RangeAnimator {
    public Float rangeStart;
    public Float rangeEnd;
    public AnimationRunner animation;
    public final RangeInvalidation invalidation;
    public boolean settled;
    public boolean animating;

    public RangeAnimator(RangeInvalidation invalidation) {
        this.invalidation = invalidation;
    }
}
