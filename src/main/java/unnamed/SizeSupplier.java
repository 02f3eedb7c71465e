/*
 * Supplies scroll-indicator values for a ScrollIndicatorNode, chosen by caseIndex. The values are
 * a position estimate, that estimate extended while forward scrolling is possible, and the usable
 * viewport length. The position counts each item as 500 units and adds the pixel offset.
 */
package unnamed;

public final class SizeSupplier implements Supplier {
   public final int caseIndex;
   public final ScrollIndicatorNode owner;

   public SizeSupplier(ScrollIndicatorNode owner, int caseIndex) {
      this.caseIndex = caseIndex;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch(this.caseIndex) {
         case 0: {
            LazyScrollState state = this.owner.stateHolder.scrollState;
            // For example, item 3 at offset 120 gives 1620.
            return (float)(((IntState)state.position.index).intValue() * 500 + ((IntState)state.position.offset).intValue());
         }
         case 1: {
            LazyScrollState state = this.owner.stateHolder.scrollState;
            int index = ((IntState)state.position.index).intValue();
            int offset = ((IntState)state.position.offset).intValue();
            // While forward scrolling is possible, 100 is added, so item 3 at offset 120 gives
            // 1720.
            if (state.canScrollForward()) {
               return (float)(index * 500 + offset) + 100.0F;
            }

            return (float)(index * 500 + offset);
         }
         default: {
            LazyScrollState state = this.owner.stateHolder.scrollState;
            int viewport;
            // viewportSize packs two ints into one long. Vertical lists take the low 32 bits, and
            // other orientations take the high 32 bits.
            if (state.layoutInfo().orientation == Orientation.Vertical) {
               viewport = (int)(state.layoutInfo().viewportSize() & 4294967295L);
            } else {
               viewport = (int)(state.layoutInfo().viewportSize() >> 32);
            }

            state = this.owner.stateHolder.scrollState;
            // Subtracts endPadding and adds back startPadding. For example, viewport 1000, start
            // 20 and end 30 give 1000 - (-20 + 30) = 990.
            return (float)(viewport - (-state.layoutInfo().startPadding + state.layoutInfo().endPadding));
         }
      }
   }
}
