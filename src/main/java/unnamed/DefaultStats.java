package unnamed;

/**
 * Shared initial values. The two LongState instances are distinct objects, each starting at zero.
 */
public abstract class DefaultStats {
   public static final IntState zeroValue;
   public static final LongState emptyStatsA;
   public static final LongState emptyStatsB;

   static {
      zeroValue = EmptyBase.intState(0);
      LongState first = new LongState();
      first.value = 0L;
      emptyStatsA = first;
      LongState second = new LongState();
      second.value = 0L;
      emptyStatsB = second;
   }
}
