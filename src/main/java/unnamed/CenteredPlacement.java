/*
 * Places one measured child inside its container. Both sizes are packed with the width in the high
 * 32 bits and the height in the low 32, and the layout direction comes from the MeasureScope.
 */
package unnamed;

public final class CenteredPlacement extends LambdaBase implements Consumer {
    public final long containerSize;
    public final int childHeight;
    public final int childWidth;
    public final PlaceableItem placeable;
    public final MeasureScope scope;

    public CenteredPlacement(PlacementOwner placementOwner, long containerSize, int childWidth, int childHeight, MeasureScope measureScope, PlaceableItem placeable) {
        super(1);
        this.containerSize = containerSize;
        this.childWidth = childWidth;
        this.childHeight = childHeight;
        this.scope = measureScope;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementContext placementScope = (PlacementContext) obj;
        long childSize = (((long) this.childWidth) << 32) | (((long) this.childHeight) & 4294967295L);
        LayoutDirection layoutDirection = this.scope.getLayoutDirection();
        long container = this.containerSize;
        float divisor = (float) 2;
        float width = ((float) (((int) (container >> 32)) - ((int) (childSize >> 32)))) / divisor;
        float height = ((float) (((int) (container & 4294967295L)) - ((int) (childSize & 4294967295L)))) / divisor;
        // Horizontal bias of -1, mirrored for right-to-left layouts
        float bias = layoutDirection == LayoutDirection.Ltr ? -1.0f : -1.0f * -1.0f;
        // The vertical factor is 1 + -1, so yOffset is always 0 and the child sits at the top
        // edge.
        float yOffset = (1.0f + -1.0f) * height;
        // Half the free width is scaled by 1 + bias. That factor is 0 for left-to-right and 2 for
        // right-to-left. Example: a container 100 wide and a child 40 wide give width 30, so x is
        // 0 in left-to-right and 60 in right-to-left.
        int round = Math.round(width * (1.0f + bias));
        long position = (((long) Math.round(yOffset)) & 4294967295L) | (((long) round) << 32);
        PlacementContext.placeAt(placementScope, this.placeable, (int) (position >> 32), (int) position);
        return Unit.INSTANCE;
    }
}
